/*
 * Shows the current user's goods as a paged list and lets them open a goods item for editing, add
 * a new one, or switch an item on or off sale. The list is reloaded from page 1 on every resume
 * and on pull-to-refresh, while load-more fetches whatever page the shared counter holds. The
 * counter only advances inside a successful list response, so a failed request leaves the next
 * fetch on the same page. The on-sale button first asks for confirmation, then sends the opposite
 * flag to the server, and only after success updates that row locally and redraws.
 */
package com.callalia.yuandiyoupin.core.ui.me.addgoods;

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
import com.callalia.yuandiyoupin.core.oldbean.me.ShopGoodsGLBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopGoodsListBean;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.AddGoodsActivity;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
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

/*
    商品管理列表
 */
public class AddGoodsCenterListActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    /**
     * Next page number to request, 1-based: after page 1 loads successfully it becomes 2, so the
     * next load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Created in initData, which onCreate calls before the system calls onResume, so onResume and
     * the listeners can use it without a null check.
     */
    ShopGoodsGLAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_center_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, including the first after onCreate, and
        // reloads the list from page 1.
        page = 1;
        // Old rows are removed before the reload, because loadGoodsList appends rows; otherwise
        // page 1 would be added after the stale list.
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
        tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the goods editor with an empty id, whereas item taps pass the tapped
                // item's id.
                AddGoodsActivity.start(mContext, "", "0");
            }
        });
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Uses the activity's adapter field through the outer reference, because the
                // callback parameter of the same name is a wildcard-typed BaseQuickAdapter whose
                // items are not typed.
                AddGoodsActivity.start(mContext, AddGoodsCenterListActivity.this.adapter.getItem(position).getId(),
                        "0");
            }
        });

        adapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_on_sale:
                        // An is_on_sale value of "1" means the item is currently on sale, so the
                        // dialog asks to take it off and sends "0"; any other value asks to put it
                        // on and sends "1".
                        if (AddGoodsCenterListActivity.this.adapter.getItem(position).getIs_on_sale().equals("1")) {
                            new ZQAlertView(mContext).setText("您确定下架此商品吗").setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    onSale("0", position);
                                }
                            }).show();
                        } else {
                            new ZQAlertView(mContext).setText("您确定上架此商品吗").setOkListener(new OnOkListener() {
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

        // Refresh restarts from page 1 with an empty list, while load-more keeps the rows and
        // requests the current page number.
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadGoodsList();
            }
        });
    }

    private void loadGoodsList() {
        Map<String, String> map = new HashMap<>();
        map.put("is_user", "1");
        map.put("page", page + "");
        addSubscription(UserOutServer.Builder.getServer()
                .goodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopGoodsListBean>(refrensh) {
                    @Override
                    public void handleSuccess(ShopGoodsListBean data) {
                        // The counter advances only on success, so the next load-more asks for the
                        // page after the one just appended.
                        page++;
                        adapter.addData(data.getGoodsList());
                    }
                }));
    }

    private void onSale(String isOnSale, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("is_on_sale", isOnSale);
        // The goods id is read from the row at the tapped position when the request is built.
        map.put("goods_id", ((ShopGoodsGLBean) adapter.getData().get(position)).getId());
        map.put("is_user", "1");
        addSubscription(UserOutServer.Builder.getServer()
                .goodsOnSale(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>() {
                    @Override
                    public void handleSuccess(Object data) {
                        ((ShopGoodsGLBean) adapter.getData().get(position)).setIs_on_sale(isOnSale);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }
}
