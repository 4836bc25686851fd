/*
 * Base RxJava 1 subscriber that ties a request's lifecycle to UI feedback. A subscriber built with
 * a Context posts LOADING_SHOW true over RxBus when it is constructed and shows a loading dialog
 * in onStart. onCompleted posts false, dismisses the dialog, refreshes an attached adapter and
 * stops an attached SmartRefreshLayout. onError logs the exception and its stack trace, then calls
 * onCompleted, so the same cleanup runs on both terminal paths. Subclasses supply onNext.
 */
package com.callalia.yuandiyoupin.base.http;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.loading.LoadingDialog;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxNetTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {
    /**
     * Set only by the two Context constructors; it guards every use of loadingDialog, which stays
     * null otherwise.
     */
    private boolean showLogding = false;
    private LoadingDialog loadingDialog = null;
    protected BaseQuickAdapter baseQuickAdapter;
    protected SmartRefreshLayout smartRefreshLayout;

    public BaseSubscriber() {
    }

    public BaseSubscriber(Context context) {
        showLogding = true;
        loadingDialog = new LoadingDialog(context);
        RxBus.getDefault().post(RxCodeConstants.LOADING_SHOW, true);
    }

    public BaseSubscriber(BaseQuickAdapter baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }

    public BaseSubscriber(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public BaseSubscriber(final Context context, SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
        showLogding = true;
        loadingDialog = new LoadingDialog(context);
        RxBus.getDefault().post(RxCodeConstants.LOADING_SHOW, true);
    }

    @Override
    public void onStart() {
        super.onStart();

        // With no network, runs the onCompleted cleanup at once and shows a toast; execution then
        // continues to the dialog check below.
        if (!RxNetTool.isConnected(RxTool.getContext())) {
            onCompleted();
            RxToast.showToast("请检查网络连接");
        }
        if (showLogding) {
            loadingDialog.show();

        }

    }

    @Override
    public void onCompleted() {
        // Posted unconditionally, so BaseActivity hides its loading indicator even for subscribers
        // that never posted true.
        RxBus.getDefault().post(RxCodeConstants.LOADING_SHOW, false);

        if (showLogding) {

            loadingDialog.dismiss();
        }

        if (baseQuickAdapter != null) {
            baseQuickAdapter.notifyDataSetChanged();
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e.toString());
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : e.getStackTrace()) {
            sb.append(element.toString());
            sb.append("\n");
        }
        LogUtils.e(sb.toString());

        // Error and completion share this cleanup, so the dialog and the refresh layout are
        // released either way.
        onCompleted();
    }

    private void showTwo() {

    }

    /**
     * Not called by this class; subclasses use it to show errorMsg as a short toast.
     */
    public void handleFail(String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
