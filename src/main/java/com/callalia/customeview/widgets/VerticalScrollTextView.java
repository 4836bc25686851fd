/*
 * Keeps the list, the shown index and a playing flag, and drives the changes with one Runnable on
 * a main-thread Handler. startPlay shows the first item at once and, with two or more items, posts
 * next, which advances the index with wrap-around, sets the text with the slide animations and
 * posts itself again. Detaching from the window removes the pending post, and attaching again
 * restarts it if playback was on. A click reports the item now shown with its index.
 */
package com.callalia.customeview.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line ticker that scrolls through its items upwards, one every few seconds. Each item is
 * shown as String.valueOf(item), so the item class supplies its text through toString().
 */
public class VerticalScrollTextView<T> extends TextSwitcher {

    /**
     * Milliseconds between items.
     */
    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Never null: setDataSource turns null into an empty list.
     */
    private List<T> data = new ArrayList<>();
    /**
     * Index of the item on screen, shared by next and the click listener.
     */
    private int index;
    /**
     * Set by startPlay when there is data and cleared by setDataSource; onAttachedToWindow reads
     * it to decide whether to resume.
     */
    private boolean playing;
    private OnItemClickListener<T> onItemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps to 0 after the last item: with three items, 0, 1, 2, 0. next is only posted
            // when there are at least two items, so the divisor is never 0.
            index = (index + 1) % data.size();
            setText(String.valueOf(data.get(index)));
            handler.postDelayed(this, INTERVAL);
        }
    };

    public interface OnItemClickListener<T> {
        void onClick(T item, int position);
    }

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(getContext());
                tv.setTextColor(0xFF333333);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setSingleLine();
                tv.setEllipsize(TextUtils.TruncateAt.END);
                return tv;
            }
        });
        // Offsets are fractions of the view's own height: the new text slides in from one height
        // below, the old one out to one height above.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports a click only while index points inside the current list.
                if (onItemClickListener != null && index < data.size()) {
                    onItemClickListener.onClick(data.get(index), index);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Replaces the items; null counts as empty. startPlay() shows them.
     */
    public void setDataSource(List<T> list) {
        // Stops the cycle and resets the index before swapping lists, so nothing advances until
        // startPlay; the shown text stays as it was until then.
        handler.removeCallbacks(next);
        playing = false;
        data = list == null ? new ArrayList<T>() : list;
        index = 0;
    }

    /**
     * Shows the first item and, with more than one, starts cycling.
     */
    public void startPlay() {
        handler.removeCallbacks(next);
        index = 0;
        if (data.isEmpty()) {
            // setCurrentText changes the text without running the slide animations.
            setCurrentText("");
            playing = false;
            return;
        }
        setCurrentText(String.valueOf(data.get(0)));
        playing = true;
        if (data.size() > 1) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing && data.size() > 1) {
            // Removing first keeps at most one post of next pending.
            handler.removeCallbacks(next);
            handler.postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, next would keep running and reposting itself while the view is off the
        // window.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // Each slide takes 400 ms.
        animation.setDuration(400);
        return animation;
    }
}
