/*
 * Shows a two-column grid of goods for one category, given by the pid extra, under a header
 * banner, with three sort tabs. start packs pid and name into the intent. onCreate reads them
 * back, builds the list with the banner header, wires pull-to-refresh, load-more and item taps,
 * then requests page one. Each request sends page and cat_id plus the current sort; a successful
 * reply is appended and advances page. The shared fields page and type decide both what the next
 * request asks for and whether a late reply is still wanted.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.SpecialAreaGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.banner.ImageBannerUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 专区页面
 */
public class SpecialAreaActivity extends BaseActivity  {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Next page to request: it starts at 1, is reset to 1 whenever the list is cleared, and is
     * incremented only after a successful load, so a failed load-more retries the same page.
     */
    private int page = 1;
    private View headerView;
    private SpecialAreaGoodsAdapter guessYourLikeAdapter;
    private Banner banner;
    private String pid;
    private String name;
    /**
     * Callers must pass the category id and the title; onCreate reads both back under the same
     * keys.
     */
    public static void start(Context context,String id,String name){
        Intent intent = new Intent(context,SpecialAreaActivity.class);
        intent.putExtra("pid",id);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_area);
        // Binding has to come before the init steps, which all use the bound views.
        // initHeaderViews must run before initData because the adapter adds headerView, and
        // initData must run before initEvent, which sets the adapter's click listener.
        ButterKnife.bind(SpecialAreaActivity.this);
        pid = getIntent().getStringExtra("pid");
        name = getIntent().getStringExtra("name");
        intiViews();
        initHeaderViews();
        initData();
        initEvent();
        loadData();
    }

    private void intiViews() {
        setTitle(name);
        listContent.setLayoutManager(new GridLayoutManager(this,2));
    }
    private void initHeaderViews() {
        // Inflated without a parent, so the view becomes part of the screen only when the adapter
        // adds it as a header.
        headerView = getLayoutInflater().inflate(R.layout.item_list_header_special_are, null, false);
        banner = getHeaderView(R.id.banner);
        ImageBannerUtils.ImageBanner(this,banner);
    }

    private void initData() {
        guessYourLikeAdapter = new SpecialAreaGoodsAdapter(SpecialAreaActivity.this);
        guessYourLikeAdapter.addHeaderView(headerView);
        listContent.setAdapter(guessYourLikeAdapter);
    }

    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Refresh empties the list and restarts at page 1 but keeps the selected sort;
            // load-more just requests the current page.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                guessYourLikeAdapter.getData().clear();
                guessYourLikeAdapter.notifyDataSetChanged();
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        guessYourLikeAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is cast to GoodsBean, and its id is turned into a string for the
                // detail screen.
                GoodsInfoActivity.start(mContext,""+((GoodsBean) guessYourLikeAdapter.getItem(position)).getId());
            }
        });
    }
    /**
     * Sort mode is "1", "2" or "3"; cxtype is the direction sent with it and stays empty for "1".
     */
    private String type="1";
    private String cxtype="";

    /**
     * Each tab sets the sort, shows only its own card, clears the list and reloads from page 1.
     * For example, tapping ll_jg gives type "3" and cxtype "asc", so the next request carries page
     * "1", cat_id and price_sort "asc".
     */
    @OnClick({R.id.ll_zh, R.id.ll_xl, R.id.ll_jg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zh:
                type="1";
                cxtype="";
                cvZh.setVisibility(View.VISIBLE);
                cvXl.setVisibility(View.INVISIBLE);
                cvJg.setVisibility(View.INVISIBLE);
                guessYourLikeAdapter.getData().clear();
                guessYourLikeAdapter.notifyDataSetChanged();
                page = 1;
                loadData();
                break;
            case R.id.ll_xl:
                type="2";
                cxtype="desc";
                cvZh.setVisibility(View.INVISIBLE);
                cvXl.setVisibility(View.VISIBLE);
                cvJg.setVisibility(View.INVISIBLE);
                guessYourLikeAdapter.getData().clear();
                guessYourLikeAdapter.notifyDataSetChanged();
                page = 1;
                loadData();
                break;
            case R.id.ll_jg:
                type="3";
                cxtype="asc";
                cvZh.setVisibility(View.INVISIBLE);
                cvXl.setVisibility(View.INVISIBLE);
                cvJg.setVisibility(View.VISIBLE);
                guessYourLikeAdapter.getData().clear();
                guessYourLikeAdapter.notifyDataSetChanged();
                page = 1;
                loadData();
                break;
        }
    }
    @BindView(R.id.cv_zh)
    CardView cvZh;
    @BindView(R.id.cv_xl)
    CardView cvXl;
    @BindView(R.id.cv_jg)
    CardView cvJg;

    /**
     * Type "1" adds no sort key; type "2" adds sell_sort and type "3" adds price_sort, each with
     * cxtype as its value.
     */
    private void loadData(){
        Map<String,String> param = new HashMap<>(6);
        param.put("page",String.valueOf(page));
        param.put("cat_id",pid);
        //1综合 2销量 3价格
        if(type.equals("2")){
            param.put("sell_sort",cxtype);
        }else if (type.equals("3")){
            param.put("price_sort",cxtype);
        }
        // The type and page this request was made for are captured so the reply can be checked
        // against the state when it arrives.
        final String requestType = type;
        final int requestPage = page;
        // The request runs on the IO scheduler and its callbacks run on the main thread, where the
        // adapter may be touched.
        addSubscription(
                GoodsoutServer.Builder.getServer()
                        .goodsList(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<GoodsListBean>(mContext,refresh) {
                            @Override
                            public void handleSuccess(GoodsListBean listBean) {
                                // Drops replies that no longer match. Suppose page 2 under type
                                // "1" is loading and the user taps ll_xl: type becomes "2" and
                                // page becomes 1, so the old reply is ignored rather than appended
                                // to the new list.
                                if (!requestType.equals(type) || requestPage != page) {
                                    return;
                                }
                                setViewData(listBean);
                            }

                            @Override
                            public void handleFail(String error) {
                                // On failure nothing is added and page is unchanged; the list is
                                // only redrawn.
                                guessYourLikeAdapter.notifyDataSetChanged();
                            }
                        })
        );
    }
    private void setViewData(GoodsListBean listBean) {
        // Appends rather than replaces, so callers that want a fresh list clear the adapter data
        // first.
        guessYourLikeAdapter.addData(listBean.getList());
        page++;
    }

    /**
     * Searches only inside the header, so it works only after initHeaderViews has inflated
     * headerView.
     */
    private <T extends View> T getHeaderView(int id) {
        return headerView.findViewById(id);
    }
}
