/*
 * Builds the placeholder a list shows when it has no rows. newInstance returns a fresh helper that
 * holds no state.
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Helpers for the list adapters: the view shown by an empty list.
 */
public class QuickAdapterUtils {

    public static QuickAdapterUtils newInstance() {
        return new QuickAdapterUtils();
    }

    /**
     * A full-width "暂无数据" text, for BaseQuickAdapter.setEmptyView.
     */
    public View getNodataView(Activity activity) {
        TextView view = new TextView(activity);
        // The view has no parent yet, so it gets its layout params here. The full width lets the
        // centered gravity center the text across the list.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 40dp of vertical padding converted to pixels by the screen density; e.g. a density of
        // 3.0 gives 120px above and below.
        int padding = (int) (40 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#999999"));
        view.setTextSize(14);
        view.setText("暂无数据");
        return view;
    }
}
