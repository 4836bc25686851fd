/*
 * Holds one TextView per pager page inside a horizontal LinearLayout that this scroll view wraps.
 * setViewPager builds the tabs from the adapter's titles and links both ways: a tab click moves
 * the pager, and the pager's page change calls select. select records the index, recolours every
 * tab through updateTabs and scrolls the chosen tab towards the centre. dispatchDraw paints the
 * underline under the tab at selected after the children are drawn. The style setters may run
 * before or after setViewPager, since updateTabs reapplies them to whatever tabs exist.
 */
package com.callalia.customeview.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab row for a ViewPager. The tabs are the adapter's page titles; they share the width when they
 * fit and scroll otherwise. The selected tab uses the hot colour and is underlined.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * The scroll view's only child; child i is the tab for page i, which select and dispatchDraw
     * rely on.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager pager;
    private int textColor = 0xFF666666;
    private int textColorHot = 0xFFE8380D;
    /**
     * In sp.
     */
    private int textSize = 14;
    /**
     * Index of the highlighted tab, used both for colouring and for locating the underline.
     */
    private int selected;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Fill-viewport stretches the container to the visible width when the tabs are narrower,
        // so the weights below have spare room to share.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabs();
    }

    /**
     * Colour of the selected tab and its underline.
     */
    public void setTextColorHot(int textColorHot) {
        this.textColorHot = textColorHot;
        updateTabs();
    }

    /**
     * Tab text size in sp.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        updateTabs();
    }

    /**
     * Builds one tab per page of the pager's adapter, which must be set first.
     */
    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // 12 dp of padding on each side of a title.
        int pad = (int) (12 * density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Each tab is at least as wide as its title, and weight 1 shares any spare width
            // equally; when the titles together are wider than the strip, nothing is left to share
            // and the row scrolls.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Starts with the page the pager already shows highlighted.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        updateTabs();
        final View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Posted so that tab positions are read after layout; tabs just added by setViewPager
            // have not been laid out yet.
            post(new Runnable() {
                @Override
                public void run() {
                    // Centres the tab: left 300, tab width 100 and strip width 400 give 300 - (400
                    // - 100) / 2 = 150, and smoothScrollTo keeps the value inside the scroll
                    // range.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tab.setTextColor(i == selected ? textColorHot : textColor);
        }
        // Redraws the strip itself so dispatchDraw moves the underline to the new tab.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        TextView tab = (TextView) tabsContainer.getChildAt(selected);
        if (tab == null) {
            return;
        }
        // The underline is as wide as the title text, not the whole tab, and centred on the tab.
        float textWidth = tab.getPaint().measureText(tab.getText().toString());
        float center = tab.getLeft() + tab.getWidth() / 2f;
        indicatorPaint.setColor(textColorHot);
        // A bar 2 dp high along the strip's bottom edge.
        canvas.drawRect(center - textWidth / 2, getHeight() - 2 * density, center + textWidth / 2, getHeight(), indicatorPaint);
    }
}
