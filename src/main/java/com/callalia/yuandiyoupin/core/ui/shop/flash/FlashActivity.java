/*
 * Loads the rounds first through loadCate. Selecting a tab sets cateId and reloads that round's
 * goods, which are requested page by page with cate_id and page through goodsList. A response is
 * applied only if the tab and page it was sent for are still current. The protected methods are
 * the points a subclass overrides to run the same screen on other requests.
 */
package com.callalia.yuandiyoupin.core.ui.shop.flash;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.FlashBean;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 限时抢购: the flash-sale rounds (Goodsout/hourCate) as tabs, and the goods of the chosen round
 * (Goodsout/hourList) page by page. A goods opens its flash-sale page. GroupActivity is the same
 * screen on the group-buy calls, through the protected methods.
 */
public class FlashActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    private GoodsListAdapter goodsAdapter;
    /**
     * Tag of the selected tab; it stays null until a tab is selected, and no goods request is sent
     * while it is null.
     */
    private String cateId = null;
    /**
     * The next page for the current cateId; it goes back to 1 whenever the tab changes or the list
     * is refreshed.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        ButterKnife.bind(this);
        // Read through the overridable title(), so a subclass can give the screen another title.
        setTitle(title());

        listContent.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new GoodsListAdapter();
        listContent.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Goes through openGoods, so a subclass can open a different page from the same
                // row click.
                openGoods(goodsAdapter.getItem(position).getId());
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the id passed to addTab, so it is the round id that is sent as
                // cate_id.
                cateId = (String) tab.getTag();
                reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads only the selected tab; the tab list is not fetched again.
                reload();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoods();
            }
        });
        // Only the tabs are requested here; goods follow once a tab is selected.
        loadCate();
    }

    protected String title() {
        return "限时抢购";
    }

    protected void loadCate() {
        addSubscription(GoodsoutServer.Builder.getServer()
                .hourCate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<FlashBean>(mContext) {
                    @Override
                    public void handleSuccess(FlashBean data) {
                        // An empty or missing list adds no tab, so cateId stays null and refresh
                        // or load-more only stop their indicators.
                        if (data == null || data.getList() == null || data.getList().isEmpty()) {
                            return;
                        }
                        for (FlashBean.CateBean cate : data.getList()) {
                            addTab(cate.getTitle(), cate.getId());
                        }
                    }
                }));
    }

    /**
     * Adding the first tab selects it, which loads its goods.
     */
    protected void addTab(String title, String id) {
        tabLayout.addTab(tabLayout.newTab().setText(title).setTag(id));
    }

    /**
     * Returns the request for one page; the caller adds the threading and the subscription.
     */
    protected Observable<BaseObjResult<GroupGoodsBean>> goodsList(Map<String, String> map) {
        return GoodsoutServer.Builder.getServer().hourList(map);
    }

    protected void openGoods(String id) {
        FlashGoodsInfoActivity.start(mContext, id);
    }

    private void reload() {
        // Page is back at 1 and the list is empty before the request starts, so its rows become
        // the first page.
        page = 1;
        goodsAdapter.getData().clear();
        goodsAdapter.notifyDataSetChanged();
        loadGoods();
    }

    private void loadGoods() {
        // With no tab selected there is nothing to request, so the indicators are stopped here
        // directly.
        if (cateId == null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
            return;
        }
        Map<String, String> map = new HashMap<>(4);
        map.put("cate_id", cateId);
        map.put("page", String.valueOf(page));
        // The tab and page are captured when the request is sent, for the staleness check on its
        // response.
        final String requestCate = cateId;
        final int requestPage = page;
        addSubscription(goodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GroupGoodsBean>(refresh) {
                    @Override
                    public void handleSuccess(GroupGoodsBean data) {
                        // Worked example: page 1 of round A is in flight when round B is picked;
                        // reload sets cateId to B, so A's response fails the check and is dropped.
                        // Likewise, if two load-mores both go out with page 2, the first success
                        // moves page to 3 and the second response is dropped.
                        if (!requestCate.equals(cateId) || requestPage != page) {
                            return;
                        }
                        if (data != null && data.getList() != null) {
                            goodsAdapter.addData(data.getList());
                        }
                        // Advances even when no list came back, so a later load-more asks for the
                        // next page.
                        page++;
                    }
                }));
    }

    /**
     * A flash-sale goods: picture, name, sale price and market price.
     */
    protected void convertGoods(BaseViewHolder holder, GoodsBean bean) {
        holder.setText(R.id.tv_price, "￥" + bean.getPrice());
        TextView tvMarketPrice = holder.getView(R.id.tv_market_price);
        tvMarketPrice.setText("￥" + bean.getMarket_price());
        // setFlags replaces all of the paint's flags with exactly these two, striking through the
        // market price while keeping anti-aliasing.
        tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.setText(R.id.tv_buy, "马上抢");
    }

    /**
     * Not static, so it can call convertGoods on the activity, and a subclass override of that
     * method takes effect.
     */
    private class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
        GoodsListAdapter() {
            super(R.layout.item_list_flash_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, GoodsBean bean) {
            holder.setText(R.id.tv_goods_name, bean.getName());
            convertGoods(holder, bean);
            ImageLoadUitls.loadImage(holder.getView(R.id.iv_image), bean.getThumb());
        }
    }
}
