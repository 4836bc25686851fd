/*
 * Each envelope takes exactly one path. A null envelope goes to handleFail with an empty message.
 * On relogin neither handler runs; only the bus is told. Unlike the list reader, handleSuccess can
 * receive null data. The four constructors only pass a context and/or a refresh layout up to
 * BaseSubscriber.
 */
package com.callalia.yuandiyoupin.base.http;

import android.content.Context;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Reads the envelope of one object: success goes to handleSuccess and handSuccessResult, a failure
 * to handleFail with the server's msg, and the relogin code posts bus event 5.
 */
public abstract class BaseObjSubscriber<T> extends BaseSubscriber<BaseObjResult<T>> {

    public BaseObjSubscriber() {
    }

    public BaseObjSubscriber(Context context) {
        super(context);
    }

    public BaseObjSubscriber(SmartRefreshLayout smartRefreshLayout) {
        super(smartRefreshLayout);
    }

    public BaseObjSubscriber(Context context, SmartRefreshLayout smartRefreshLayout) {
        super(context, smartRefreshLayout);
    }

    @Override
    public void onNext(BaseObjResult<T> result) {
        if (result == null) {
            handleFail("");
        } else if (result.getCode() == BaseObjResult.SUCCESS) {
            // handleSuccess runs first, then the optional hook receives the whole envelope, msg
            // included.
            handleSuccess(result.getData());
            handSuccessResult(result);
        } else if (result.getCode() == BaseObjResult.RELOGIN) {
            RxBus.getDefault().post(RxCodeConstants.LOGIN_OUT, result.getCode());
        } else {
            handleFail(result.getMsg());
        }
    }

    public abstract void handleSuccess(T data);

    /**
     * Empty by default; override it only when the msg or code of a success is needed.
     */
    public void handSuccessResult(BaseObjResult<T> result) {
    }
}
