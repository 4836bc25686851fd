/*
 * Shows the shop's goods as a paged list, opens an add or edit screen, and switches items between
 * on and off sale. onCreate builds the views, then the adapter, then the listeners; that order
 * matters because the listeners attach to the adapter made in initData. Every load goes through
 * loadGoodsList, which reads and advances the shared page counter. onResume and pull-to-refresh
 * reset the counter to 1 and empty the list first, while load-more simply continues from it. The
 * sale toggle asks for confirmation, calls the server, and only on success updates the row
 * locally.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.ShopGoodsGLAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopGoodsListBean;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品管理
 */

public class GoodsCenterListActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;


    /**
     * Holds the next page to request, not the last one loaded. It starts at 1 and is incremented
     * only after a page arrives, so after the first successful load it holds 2.
     */
    private int page = 1;
    /**
     * Created in initData and null until then, so anything that touches it must run after onCreate
     * has called initData.
     */
    ShopGoodsGLAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_center_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate as well, so the first page is loaded here rather than in
        // initData. Every return starts again from page 1, so edited rows show fresh.
        page = 1;
        // The list is cleared before loading because loadGoodsList appends with addData. Without
        // this, returning to the screen would show the old rows followed by a second copy of page
        // 1.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        loadGoodsList();
    }

    private void initView() {
        setTitle("商品管理");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        tvRight.setText("添加");
    }

    private void initData() {
        adapter = new ShopGoodsGLAdapter();
        listContent.setAdapter(adapter);
    }

    private void initEvent() {
        //添加商品
        tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The add screen is opened with an empty id, whereas an item click passes that
                // row's id. Either way the list is rebuilt in onResume when the user comes back.
                AddGoodsActivity.start(mContext, "", "1");
            }
        });

        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The callback's own adapter parameter hides the field, so the activity's adapter
                // is named explicitly to reach the typed item and its id.
                AddGoodsActivity.start(mContext, GoodsCenterListActivity.this.adapter.getItem(position).getId(), "1");
            }
        });

        adapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_on_sale:
                        // Only the string "1" counts as on sale. Any other value takes the else
                        // branch and offers to put the item on sale. The chosen new state, "0" or
                        // "1", is passed to onSale together with the row position.
                        if (GoodsCenterListActivity.this.adapter.getItem(position).getIs_on_sale().equals("1")) {
                            new ZQAlertView(mContext)
                                    .setText("您确定下架此商品吗")
                                    .setOkListener(new OnOkListener() {
                                        @Override
                                        public void onOk() {
                                            onSale("0", position);
                                        }
                                    }).show();
                        } else {
                            new ZQAlertView(mContext)
                                    .setText("您确定上架此商品吗")
                                    .setOkListener(new OnOkListener() {
                                        @Override
                                        public void onOk() {
                                            onSale("1", position);
                                        }
                                    }).show();
                        }
                        break;
                }
            }
        });

        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests whatever page the counter holds. For example, after pages 1
                // and 2 have loaded the counter is 3, so page 3 is fetched and appended.
                loadGoodsList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // This is the same reset as onResume: the rows are emptied before page 1 is
                // appended again.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadGoodsList();
            }

        });

    }

    /**
     * Requests one page for the current user's shop and appends it, so each caller decides whether
     * the list is emptied first.
     */
    private void loadGoodsList() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("page", String.valueOf(page));
        addSubscription(ShopappServer.Builder.getServer().goodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopGoodsListBean>(refrensh) {
                    @Override
                    public void handleSuccess(ShopGoodsListBean bean) {
                        // The counter moves on only after success, so a failed request leaves it
                        // in place and the next load-more asks for the same page again.
                        page++;
                        adapter.addData(bean.getGoodsList());
                    }
                }));
    }

    //上下架
    private void onSale(final String type, final int position) {
        // Sends the new sale state for the goods at the given position. type is "1" to put it on
        // sale and "0" to take it off, as chosen in the item-child click handler.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("is_on_sale", type);
        map.put("goods_id", adapter.getData().get(position).getId());
        addSubscription(ShopappServer.Builder.getServer().goodsOnSale(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>() {
                    @Override
                    public void handleSuccess(Object object) {
                        // The local row changes only after the server accepts, so a failed call
                        // leaves the displayed state as it was. The whole list is redrawn rather
                        // than just that row.
                        adapter.getData().get(position).setIs_on_sale(type);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

}
