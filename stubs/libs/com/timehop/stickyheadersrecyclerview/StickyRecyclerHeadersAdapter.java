// Stand-in for sticky-headers-recyclerview (com.timehop.stickyheadersrecyclerview), which Maven does not serve for AndroidX: only the members this app calls.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Rows with the same header id share one header; a negative id means no header. */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
