/*
 * Unlike the single-object reader, this one has no hook that receives the whole envelope, and it
 * offers no constructor taking a refresh layout. On success the data is replaced with an empty
 * list when null.
 */
package com.callalia.yuandiyoupin.base.http;

import android.content.Context;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the envelope of a list like BaseObjSubscriber; handleSuccess never gets null.
 */
public abstract class BaseListSubscriber<T> extends BaseSubscriber<BaseListResult<T>> {

    public BaseListSubscriber() {
    }

    public BaseListSubscriber(Context context) {
        super(context);
    }

    @Override
    public void onNext(BaseListResult<T> result) {
        // A null envelope goes to handleFail with an empty message.
        if (result == null) {
            handleFail("");
        } else if (result.getCode() == BaseObjResult.SUCCESS) {
            handleSuccess(result.getData() == null ? new ArrayList<T>() : result.getData());
        } else if (result.getCode() == BaseObjResult.RELOGIN) {
            // On relogin neither handleSuccess nor handleFail runs, so a caller's failure handling
            // is skipped.
            RxBus.getDefault().post(RxCodeConstants.LOGIN_OUT, result.getCode());
        } else {
            handleFail(result.getMsg());
        }
    }

    public abstract void handleSuccess(List<T> list);
}
