package com.callalia.yuandiyoupin.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating action menu in the bottom-right corner of a FrameLayout. The main button opens and
 * closes it; when open, the item buttons stand in a column above it. The listener hears
 * onClick(true) when the menu closes and onClick(false) when it opens.
 */
public class PromotedActionsLibrary {
    private static final int BUTTON_DP = 48;
    private static final int MARGIN_DP = 16;
    private static final int GAP_DP = 8;

    private final OnCloseListener onCloseListener;
    private Activity activity;
    private FrameLayout frameLayout;
    private ImageButton mainButton;
    private final List<ImageButton> items = new ArrayList<>();
    private boolean isMenuOpened = false;

    public interface OnCloseListener {
        void onClick(boolean guanbi);
    }

    public PromotedActionsLibrary(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void setup(Activity activity, FrameLayout layout) {
        this.activity = activity;
        this.frameLayout = layout;
    }

    /**
     * Adds an item button; it is hidden until the menu opens. Items stack upwards in the order
     * they are added.
     */
    public void addItem(Drawable drawable, View.OnClickListener onClickListener) {
        ImageButton button = newButton(drawable);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        params.bottomMargin = DimeUtils.dip2px(MARGIN_DP + (items.size() + 1) * (BUTTON_DP + GAP_DP));
        button.setOnClickListener(onClickListener);
        button.setVisibility(View.GONE);
        items.add(button);
        frameLayout.addView(button);
    }

    /**
     * Adds the main button, which opens and closes the menu.
     */
    public void addMainItem(Drawable drawable) {
        mainButton = newButton(drawable);
        mainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMenuOpened) {
                    guanbi();
                } else {
                    openMenu();
                }
            }
        });
        frameLayout.addView(mainButton);
    }

    private void openMenu() {
        isMenuOpened = true;
        for (ImageButton item : items) {
            item.setVisibility(View.VISIBLE);
        }
        if (mainButton != null) {
            mainButton.setRotation(45);
        }
        if (onCloseListener != null) {
            onCloseListener.onClick(false);
        }
    }

    /**
     * Closes the menu (关闭).
     */
    public void guanbi() {
        isMenuOpened = false;
        for (ImageButton item : items) {
            item.setVisibility(View.GONE);
        }
        if (mainButton != null) {
            mainButton.setRotation(0);
        }
        if (onCloseListener != null) {
            onCloseListener.onClick(true);
        }
    }

    private ImageButton newButton(Drawable drawable) {
        ImageButton button = new ImageButton(activity);
        button.setImageDrawable(drawable);
        button.setBackgroundColor(0x00000000);
        button.setScaleType(ImageButton.ScaleType.FIT_CENTER);
        button.setPadding(0, 0, 0, 0);
        int size = DimeUtils.dip2px(BUTTON_DP);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        params.rightMargin = DimeUtils.dip2px(MARGIN_DP);
        params.bottomMargin = DimeUtils.dip2px(MARGIN_DP);
        button.setLayoutParams(params);
        return button;
    }
}
