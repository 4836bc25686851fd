// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which Maven does not serve: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Wraps one scrolling child (its first child). Dragging down by 64dp while the child is at its
 * top calls onRefresh; the child reaching its end after a scroll, or an upward drag while it is
 * at its end, calls onLoadMore. Each callback comes once until the matching finish call.
 * autoRefresh() and autoLoadMore() trigger them directly.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean pulling;
    private float downX;
    private float downY;
    private int lastScrollY;
    private final int touchSlop;
    private final float pullThreshold;

    /** Scrolling views other than RecyclerView: noticed when the child's scrollY changes. */
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = content();
            if (content == null || content instanceof RecyclerView || content.getScrollY() == lastScrollY) {
                return;
            }
            lastScrollY = content.getScrollY();
            if (!content.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    private final RecyclerView.OnScrollListener recyclerWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = 64 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /** Ends the refresh; success only changes the look in the real library. */
    public RefreshLayout finishRefresh(boolean success) {
        // The flag clears at once, so a new refresh can start right away; the library first plays
        // a closing animation on its header.
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    /** Calls onRefresh unless refresh is disabled or already running; true if it was called. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || listener == null) {
            return false;
        }
        refreshing = true;
        // The listener runs at once on the calling thread, while the library first animates its
        // header open and calls onRefresh after that.
        listener.onRefresh(this);
        return true;
    }

    /** Calls onLoadMore unless load-more is disabled, running or a refresh runs; true if called. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || loading || refreshing || listener == null) {
            return false;
        }
        loading = true;
        listener.onLoadMore(this);
        return true;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPull() {
        View content = content();
        return enableRefresh && !refreshing && listener != null
                && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(recyclerWatcher);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).removeOnScrollListener(recyclerWatcher);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downY - ev.getY() > touchSlop) {
            View content = content();
            if (content != null && !content.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull()) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && dy > Math.abs(ev.getX() - downX)) {
                pulling = true;
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!pulling && canPull() && dy > touchSlop) {
                    pulling = true;
                }
                if (pulling && content != null) {
                    // Only the content moves, by half the drag, and no header view is shown,
                    // unlike the library, which shows a refresh header above the pulled content.
                    content.setTranslationY(Math.max(0f, dy / 2));
                }
                return pulling;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean fire = pulling && ev.getActionMasked() == MotionEvent.ACTION_UP && dy >= pullThreshold;
                pulling = false;
                if (content != null) {
                    content.setTranslationY(0f);
                }
                if (fire) {
                    autoRefresh();
                }
                return true;
            default:
                return pulling;
        }
    }
}
