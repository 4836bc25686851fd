/*
 * Subclasses supply only a layout id. The context is available from attach onward. Requests added
 * through addSubscription are all cancelled together when the view is destroyed, and a later view
 * starts a fresh set.
 */
package com.callalia.yuandiyoupin.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The base of the app's fragments: inflates setContent(), keeps the context and the requests,
 * and releases the requests when the view goes.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private CompositeSubscription mCompositeSubscription;

    public abstract int setContent();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Null before attach; toActivity depends on it being set.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(setContent(), container, false);
    }

    public void addSubscription(Subscription s) {
        // The set is created lazily. After onDestroyView clears it, the next add creates a new
        // one, since an RxJava 1 CompositeSubscription that has been unsubscribed unsubscribes
        // anything added to it at once.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }

    protected boolean isLogin() {
        if (!UserInfo.getInstance().isLogin()) {
            toActivity(LoginActivity.class);
        }
        // The state is read again after the redirect, but starting LoginActivity does not change
        // it here, so a logged-out user still gets false.
        return UserInfo.getInstance().isLogin();
    }

    protected void toActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // Clearing the field makes a recreated view use a new set instead of the finished one.
            mCompositeSubscription = null;
        }
    }
}
