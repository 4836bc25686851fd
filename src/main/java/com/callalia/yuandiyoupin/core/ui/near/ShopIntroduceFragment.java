/*
 * Shows a shop's phone, address and description inside one tab of the shop detail page, and offers
 * calling, a map view and a link to BaoDanActivity. newInstance stores the shop id under
 * "shop_id", and onActivityCreated reads it back and requests the shop detail. setViewData fills
 * the text views and keeps the phone, coordinates and shop bean. onViewClicked depends on those
 * stored values, so dialing and the map do nothing until the response has arrived. Views are bound
 * in onCreateView on the view returned by the base class, and released in onDestroy.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.nearout.SgopInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopIntroduceFragment extends BaseFragment {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    private Unbinder unbinder;
    private String shopId; //商家id

    private String lat = null;
    private String lng = null;
    private String shopPhone;
    private SgopInfoBean.ShopBean shopInfoBean = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroy can clear the bound fields and click listeners.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }


    public static ShopIntroduceFragment newInstance(String shopId) {
        Bundle args = new Bundle();
        args.putString("shop_id", shopId);
        ShopIntroduceFragment fragment = new ShopIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the key written by newInstance, just before the request that sends it.
        shopId = getArguments().getString("shop_id");
        loadShopInfo();
    }


    private void loadShopInfo() {

        Map<String, String> homeMap = new HashMap<>(10);
        homeMap.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        homeMap.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        homeMap.put("shop_id", String.valueOf(shopId));
        addSubscription(ShopoutServer.Builder.getServer()
                .shopDetail(homeMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<SgopInfoBean>() {
                    @Override
                    public void handleSuccess(SgopInfoBean bean) {
                        setViewData(bean);
                    }

                    @Override
                    public void handleFail(String msg) {
                    }
                }));
    }

    private void setViewData(SgopInfoBean bean) {
        // shopInfoBean, lat and lng are set together here, so the null check on shopInfoBean in
        // onViewClicked also covers the coordinates.
        shopInfoBean = bean.getShop();
        shopPhone = bean.getShop().getPhone();
        tvPhone.setText(bean.getShop().getPhone());
        tvAddress.setText(bean.getShop().getAddress());
        tvIntroduce.setText(bean.getShop().getDescription());
        lat = bean.getShop().getLatitude();
        lng = bean.getShop().getLongitude();
    }


    @OnClick({R.id.ly_call_phone, R.id.btn_pay, R.id.address_layout})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ly_call_phone:
                toCall();
                break;
            case R.id.address_layout:
                // Before the detail arrives there is no position to show.
                if (shopInfoBean == null) {
                    return;
                }
                ShopMapActivity.start(mContext, lat, lng, shopInfoBean.getShop_name(), shopInfoBean.getAddress());
                break;
            case R.id.btn_pay:
                // The prompt is shown only to logged-out users, judged by the current login state.
                if (!UserInfo.getInstance().isLogin()) {
                    new ZQShowView(getActivity()).setText("请先登陆您的会员账号").show();
                    return;
                }
                BaoDanActivity.start(mContext, shopId, "1");
                break;
        }
    }

    /**
     * 去打电话
     */
    private void toCall() {
        // There is no number yet when no detail response has set it, or when the response carried
        // none.
        if (shopPhone == null) {
            return;
        }
        Intent intent = new Intent();
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + shopPhone));
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


    @Override
    public int setContent() {
        return R.layout.fragment_shop_introduct;
    }
}
