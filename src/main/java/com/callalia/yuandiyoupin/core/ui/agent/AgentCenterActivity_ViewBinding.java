/*
 * Connects AgentCenterActivity's fields and its single click handler to the views of the inflated
 * layout. The constructor stores eleven views into the activity's @BindView fields. It also
 * attaches a DebouncingOnClickListener to twelve views, each forwarding to onViewClicked, which
 * switches on the view id. Every clickable view is also kept in a private field, so unbind can
 * detach its listener after nulling the activity's fields. unbind works only once.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AgentCenterActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a later unbind sees this and throws.
     */
    private AgentCenterActivity target;

    /**
     * Each of these twelve fields holds a view that got a click listener, whether or not the
     * activity also keeps a field for that view.
     */
    private View view7f090478;
    private View view7f090282;
    private View view7f0902ae;
    private View view7f0902f2;
    private View view7f09037b;
    private View view7f090538;
    private View view7f090493;
    private View view7f09047b;
    private View view7f0902e3;
    private View view7f0902e2;
    private View view7f0902e1;
    private View view7f0904f1;




    /**
     * Searches from the window's decor view, so setContentView must already have run;
     * AgentCenterActivity calls bind only after it.
     */
    public AgentCenterActivity_ViewBinding(AgentCenterActivity target){
        this(target,target.getWindow().getDecorView());
    }

    public AgentCenterActivity_ViewBinding(final AgentCenterActivity target, View source) {
        this.target = target;
        View view;
        // Views that are only displayed are looked up and type-checked in one step; a missing id
        // or a wrong class throws IllegalStateException with the description naming the field.
        target.civPhoto= Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
        target.tvDpmc=Utils.findRequiredViewAsType(source,R.id.tv_dpmc,"field 'tvDpmc'",TextView.class);
        target.tvDes= Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        // tv_dpsy is both a field and a click target, so it is found once, cast for the field, and
        // the same view then gets the listener.
        view= Utils.findRequiredView(source, R.id.tv_dpsy, "field 'tvDpsy' and method 'onViewClicked'");
        target.tvDpsy= Utils.castView(view, R.id.tv_dpsy, "field 'tvDpsy'", TextView.class);
        view7f090478=view;
        // Forwarding the clicked view lets onViewClicked send tv_dpsy to the same page 0 as
        // rl_money_info.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvMonthMoney=Utils.findRequiredViewAsType(source,R.id.tv_month_money,"field 'tvMonthMoney'",TextView.class);
        target.tvMonthOrderNum=Utils.findRequiredViewAsType(source,R.id.tv_month_order_num,"field 'tvMonthOrderNum'",TextView.class);
        target.tvMonthLiulan=Utils.findRequiredViewAsType(source,R.id.tv_month_liulan,"field 'tvMonthLiulan'",TextView.class);

        // The settle-money rows are clickable containers, while their inner TextViews are bound
        // separately without listeners.
        view=Utils.findRequiredView(source,R.id.ll_have_settle_money,"field 'll_have_settle_money' and method 'onViewClicked'");
        target.ll_have_settle_money=Utils.castView(view,R.id.ll_have_settle_money,"field 'll_have_settle_money'",LinearLayout.class);
        view7f090282=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.tv_have_settle_money=Utils.findRequiredViewAsType(source,R.id.tv_have_settle_money,"field 'tv_have_settle_money'",TextView.class);

        view=Utils.findRequiredView(source,R.id.ll_wait_settle_money,"field 'll_wait_settle_money' and method 'onViewClicked'");
        target.ll_wait_settle_money=Utils.castView(view,R.id.ll_wait_settle_money,"field 'll_wait_settle_money'",LinearLayout.class);
        view7f0902ae=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_wait_settle_money=Utils.findRequiredViewAsType(source,R.id.tv_wait_settle_money,"field 'tv_wait_settle_money'",TextView.class);

        // Ids from here on exist only as click targets, so no activity field is set and the
        // description names only the method.
        view=Utils.findRequiredView(source,R.id.ly_tx,"method 'onViewClicked'");
        view7f0902f2=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // rl_money_info must exist in the layout even though the activity refers to it only in
        // @OnClick; a missing id fails here rather than on the first click.
        view=Utils.findRequiredView(source,R.id.rl_money_info,"method 'onViewClicked'");
        view7f09037b=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view=Utils.findRequiredView(source,R.id.tv_shop_center,"method 'onViewClicked'");
        view7f090538=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view=Utils.findRequiredView(source,R.id.tv_goods_manager,"method 'onViewClicked'");
        view7f090493=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view=Utils.findRequiredView(source,R.id.tv_edzh,"method 'onViewClicked'");
        view7f09047b=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The three monthly rows are clickable layouts; their tv_month_* text views are bound
        // above as plain TextViews.
        view=Utils.findRequiredView(source,R.id.ly_month_order_num,"method 'onViewClicked'");
        view7f0902e3=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view=Utils.findRequiredView(source,R.id.ly_month_money,"method 'onViewClicked'");
        view7f0902e2=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view=Utils.findRequiredView(source,R.id.ly_month_liulan,"method 'onViewClicked'");
        view7f0902e1=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view=Utils.findRequiredView(source,R.id.tv_own_shop,"method 'onViewClicked'");
        view7f0904f1=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The parameter shadows the constructor's source, but only the clicked view is used.
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local and nulls the field before clearing, so the check above
        // catches a second call.
        AgentCenterActivity target = this.target;
        if(target==null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        // Releases the activity's references to its bound views.
        target.civPhoto=null;
        target.tvDpmc=null;
        target.tvDes=null;
        target.tvDpsy=null;
        target.tvMonthMoney=null;
        target.tvMonthOrderNum=null;
        target.tvMonthLiulan=null;
        target.ll_have_settle_money=null;
        target.tv_have_settle_money=null;
        target.ll_wait_settle_money=null;
        target.tv_wait_settle_money=null;

        // Every listener field is non-null at this point, since the constructor either assigned
        // all twelve or threw.
        view7f090478.setOnClickListener(null);
        view7f090478=null;
        view7f090282.setOnClickListener(null);
        view7f090282=null;
        view7f0902ae.setOnClickListener(null);
        view7f0902ae=null;
        view7f0902f2.setOnClickListener(null);
        view7f0902f2=null;
        view7f09037b.setOnClickListener(null);
        view7f09037b=null;
        view7f090538.setOnClickListener(null);
        view7f090538=null;
        view7f090493.setOnClickListener(null);
        view7f090493=null;
        view7f09047b.setOnClickListener(null);
        view7f09047b=null;
        view7f0902e3.setOnClickListener(null);
        view7f0902e3=null;
        view7f0902e2.setOnClickListener(null);
        view7f0902e2=null;
        view7f0902e1.setOnClickListener(null);
        view7f0902e1=null;
        view7f0904f1.setOnClickListener(null);
        view7f0904f1=null;
    }
}
