/*
 * Shows the user's coupons in a single list that loads once when the screen opens, with no paging
 * or refresh. It finds the list view directly instead of through field binding, and it reuses the
 * coupon adapter from MyCouponDialog.
 */
package com.callalia.yuandiyoupin.core.ui.me.coupon;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.QuickAdapterUtils;
import com.callalia.yuandiyoupin.utils.dialog.MyCouponDialog;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的优惠券: the user's coupons from Userout/couponList, in the rows of the order's coupon sheet.
 */
public class CouponActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        setTitle("我的优惠券");
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is final because the subscriber's callback captures it.
        final MyCouponDialog.CouponAdapter adapter = new MyCouponDialog.CouponAdapter();
        adapter.setEmptyView(QuickAdapterUtils.newInstance().getNodataView(this));
        listContent.setAdapter(adapter);
        // The result arrives on the main thread and replaces the whole list through setList. Until
        // then, or if the list comes back empty, the no-data view shows.
        addSubscription(UserOutServer.Builder.getServer().couponList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<BuyInfoResultBean.CouponBean>(mContext) {
                    @Override
                    public void handleSuccess(List<BuyInfoResultBean.CouponBean> list) {
                        adapter.setList(list);
                    }
                }));
    }
}
