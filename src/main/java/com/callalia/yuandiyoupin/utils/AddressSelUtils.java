package com.callalia.yuandiyoupin.utils;

import android.app.Activity;

import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.core.oldbean.PccData;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.http.server.PuboutService;

import java.util.List;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pickers: one level of the region lists loaded from the server (getP/getCity/getDistrict), the
 * whole province-city-county tree shipped with the app (selPcc), and a plain list (singlePicker).
 */
public class AddressSelUtils {

    /**
     * Loads the provinces and lets the user pick one. The returned request belongs to the caller.
     */
    public static Subscription getP(Activity activity, OnItemPickListener<PccData> listener) {
        return pickRegion(activity, PuboutService.Builder.getServer().getRegion(null, null), listener);
    }

    /**
     * Loads the cities of a province and lets the user pick one.
     */
    public static Subscription getCity(Activity activity, String pId, OnItemPickListener<PccData> listener) {
        return pickRegion(activity, PuboutService.Builder.getServer().getRegion(pId, null), listener);
    }

    /**
     * Loads the districts of a city and lets the user pick one.
     */
    public static Subscription getDistrict(Activity activity, String pId, String cId, OnItemPickListener<PccData> listener) {
        return pickRegion(activity, PuboutService.Builder.getServer().getRegion(pId, cId), listener);
    }

    private static Subscription pickRegion(final Activity activity, Observable<BaseListResult<PccData>> request,
                                           final OnItemPickListener<PccData> listener) {
        return request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<PccData>(activity) {
                    @Override
                    public void handleSuccess(List<PccData> list) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (list.isEmpty()) {
                            ToastUtils.showShortSafe("暂无可选地区");
                            return;
                        }
                        SinglePicker<PccData> picker = new SinglePicker<>(activity, list);
                        picker.setOnItemPickListener(listener);
                        picker.show();
                    }
                });
    }

    /**
     * Picks province, city and county from the region tree shipped with the app.
     */
    public static void selPcc(Activity activity, AddressPickTask.Callback callback) {
        new AddressPickTask(activity, callback).execute();
    }

    public static void singlePicker(Activity activity, List<IndustryBean> list, OnItemPickListener<IndustryBean> listener) {
        singlePicker(activity, list, null, listener);
    }

    /**
     * Lets the user pick one item of the list, with sel marked when it is given.
     */
    public static void singlePicker(Activity activity, List<IndustryBean> list, IndustryBean sel, OnItemPickListener<IndustryBean> listener) {
        if (list == null || list.isEmpty()) {
            ToastUtils.showShortSafe("暂无可选项");
            return;
        }
        SinglePicker<IndustryBean> picker = new SinglePicker<>(activity, list);
        if (sel != null) {
            picker.setSelectedItem(sel);
        }
        picker.setOnItemPickListener(listener);
        picker.show();
    }
}
