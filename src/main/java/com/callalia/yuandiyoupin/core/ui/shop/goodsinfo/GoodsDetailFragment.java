/*
 * Shows a goods item's detail page inside a WebView, keyed by a goods id. newInstance stores the
 * id in the arguments, and onCreateView binds the WebView. onActivityCreated then reads the id
 * back and loads the page, and onDestroyView tears the WebView down before unbinding.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;

public class GoodsDetailFragment extends BaseFragment {


    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Filled from the arguments in onActivityCreated and appended to the page address.
     */
    String goodsId = "";

    private GoodsDetailResultBean goodsDetailResultBean;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // The key must match the one newInstance writes. This runs after onCreateView, so webView
        // is already bound when goodsDetail uses it.
        goodsId = arguments.getString("goodsId");
        goodsDetail();
    }

    private void goodsDetail() {
        webView.loadUrl("http://shop.example//index.php/M/Goods/content?id=" + goodsId);
    }

    public static GoodsDetailFragment newInstance(String goodsId) {

        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_goods_detail;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stop and destroy run before unbind, because unbinding clears the webView field.
        webView.stopLoading();
        webView.destroy();
        unbinder.unbind();
    }


}
