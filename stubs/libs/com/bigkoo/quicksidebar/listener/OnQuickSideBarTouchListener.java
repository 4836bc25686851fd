// Stand-in for QuickSideBar (com.bigkoo.quicksidebar), which Maven does not serve: only the members this app calls.
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    /** The letter under the finger changed; y is the middle of that letter in the bar. */
    void onLetterChanged(String letter, int position, float y);

    /** true while a finger is on the bar. */
    void onLetterTouching(boolean touching);
}
