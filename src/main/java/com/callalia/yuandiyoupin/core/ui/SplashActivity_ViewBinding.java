/*
 * Wires SplashActivity's views: four TextViews are looked up, cast, stored on the activity and
 * given click listeners that all forward to onViewClicked, while llXieyi is only stored. unbind
 * undoes this by nulling the activity's fields and detaching the four listeners kept in the
 * private view fields, and it works only once.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    private View view7f090580;
    private View view7f090584;
    private View view7f0904dc;
    private View view7f0904e3;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public SplashActivity_ViewBinding(SplashActivity target){
        this(target,target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;
        View view;
        // Throws IllegalStateException with this description if the id is missing, and castView
        // throws if the view is not a TextView.
        view= Utils.findRequiredView(source,R.id.tv_xieyi,"field 'tvXieyi' and method 'onViewClicked'");
        target.tvXieyi=Utils.castView(view,R.id.tv_xieyi,"field 'tvXieyi'",TextView.class);
        view7f090580=view;
        // All four listeners call the same onViewClicked, so the activity tells them apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view=Utils.findRequiredView(source,R.id.tv_yinsixieyi,"field 'tvYinsixieyi' and method 'onViewClicked'");
        target.tvYinsixieyi=Utils.castView(view,R.id.tv_yinsixieyi,"field 'tvYinsixieyi'",TextView.class);
        view7f090584=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // This view has no click handling, so no private view field is kept for it and unbind only
        // nulls the activity field.
        target.llXieyi=Utils.findRequiredViewAsType(source,R.id.ll_xieyi,"field 'llXieyi'",LinearLayout.class);

        view=Utils.findRequiredView(source,R.id.tv_no,"field 'tvNo' and method 'onViewClicked'");
        target.tvNo=Utils.castView(view,R.id.tv_no,"field 'tvNo'",TextView.class);
        view7f0904dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view=Utils.findRequiredView(source,R.id.tv_ok,"field 'tvOk' and method 'onViewClicked'");
        target.tvOk=Utils.castView(view,R.id.tv_ok,"field 'tvOk'",TextView.class);
        view7f0904e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes a repeated call throw here instead of reaching the view
        // fields that were already nulled.
        SplashActivity target = this.target;
        if(target==null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.tvXieyi=null;
        target.tvYinsixieyi=null;
        target.llXieyi=null;
        target.tvNo=null;
        target.tvOk=null;

        // The view fields are non-null here, because the constructor either assigned all four or
        // threw.
        view7f090580.setOnClickListener(null);
        view7f090580=null;
        view7f090584.setOnClickListener(null);
        view7f090584=null;
        view7f0904dc.setOnClickListener(null);
        view7f0904dc=null;
        view7f0904e3.setOnClickListener(null);
        view7f0904e3=null;
    }
}
