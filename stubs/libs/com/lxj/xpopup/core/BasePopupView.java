// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A full-window layer with a dimmed backdrop. show() adds it over the activity's decor view
 * (calling onCreate() the first time); a tap on the backdrop or dismiss() removes it.
 */
public class BasePopupView extends FrameLayout {
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** Called once, after the content is built and before the popup is first shown. */
    protected void onCreate() {
    }

    /** Builds the popup content; subclasses in this package override it. */
    void initPopupContent() {
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        ViewGroup decor = (ViewGroup) findActivity(getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("A popup needs an Activity context");
        }
        return (Activity) context;
    }
}
