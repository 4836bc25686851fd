package com.callalia.yuandiyoupin.core.oldbean;

import androidx.annotation.DrawableRes;

/**
 * One shortcut of the "me" grid: its title (also the click key) and its icon.
 */
public class MeBtnItemBean {
    private String title;
    private int icon;

    public MeBtnItemBean(String title, @DrawableRes int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
