// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven does not serve: only the members this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A black panel with a back button, a title and a fullscreen button; it plays nothing, and the
 * play and lifecycle calls are accepted and ignored.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView fullscreenButton;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.TOP);
        titleParams.leftMargin = size;
        addView(titleTextView, titleParams);
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    /** Keeps the title; the url is not loaded. Returns true as if the source was accepted. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        titleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    public void onVideoReset() {
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }
}
