/*
 * Shows a two-column grid of goods that GoodsoutServer.goodsList returns page by page, and the
 * "type" intent extra picks the title, the adapter and the detail screen opened on tap. onCreate
 * reads type first, and then initview, initdata and initEvent have to run in that order because
 * initEvent attaches listeners to the adapter that initdata creates. loadData then fetches page 1.
 * The page field is shared between loadData and the refresh listener: each successful response
 * appends rows to the active adapter and advances page, while pull-to-refresh empties the list and
 * sets page back to 1.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.SpecialAreaGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.SpecialAreaGoodsVipAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.core.ui.me.megoodsinfo.MeGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.me.megoodsinfo.MeGoodsInfoVipActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsListActivity extends BaseActivity {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    /**
     * Next page to request. It starts at 1 and only moves on after a successful response, so a
     * failed load asks for the same page again.
     */
    private int page = 1;
    /**
     * Comes from the "type" extra and is also sent as goods_type. "1" and "2" are the only values
     * the code branches on.
     */
    private String type;
    /**
     * Only the adapter that matches type is created in initdata; the other one stays null.
     */
    private SpecialAreaGoodsVipAdapter specialAreaGoodsVipAdapter;
    private SpecialAreaGoodsAdapter guessYourLikeAdapter;

    /**
     * The type passed here later selects the title, the adapter and the goods_type request
     * parameter.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, GoodsListActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);
        // Must be read before initview and initdata, since both of them branch on it.
        type = getIntent().getStringExtra("type");
        initview();
        initdata();
        initEvent();
        loadData();
    }

    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (type.equals("1")) {
                    // The backing list is cleared directly, so notifyDataSetChanged is needed to
                    // redraw. Clearing before page is reset means page 1 replaces the old rows
                    // instead of being appended after them.
                    specialAreaGoodsVipAdapter.getData().clear();
                    specialAreaGoodsVipAdapter.notifyDataSetChanged();
                } else if (type.equals("2")) {
                    guessYourLikeAdapter.getData().clear();
                    guessYourLikeAdapter.notifyDataSetChanged();
                }
                page = 1;
                loadData();
            }
        });
        if (type.equals("1")) {
            specialAreaGoodsVipAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Position indexes the adapter's own data list, which holds the items that
                    // loadData added.
                    MeGoodsInfoVipActivity.start(mContext, ((GoodsBean) specialAreaGoodsVipAdapter.getData().get(position)).getId());
                }
            });
        } else if (type.equals("2")) {
            guessYourLikeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Works the same way as the type "1" branch, but it opens MeGoodsInfoActivity
                    // and passes an extra "6" argument.
                    MeGoodsInfoActivity.start(mContext, ((GoodsBean) guessYourLikeAdapter.getData().get(position)).getId(),"6");
                }
            });
        }
    }

    private void loadData() {
        // Sends the current page and type. For example, after two successful loads page is 3, so
        // the next load-more asks for page "3".
        Map<String, String> data = new HashMap<>(6);
        data.put("page", String.valueOf(page));
        data.put("goods_type", type);
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // handleSuccess can change the adapter directly. The refresh layout is handed to the
        // subscriber.
        addSubscription(GoodsoutServer.Builder.getServer().goodsList(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(mContext, refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean data) {
                        if (type.equals("1")) {
                            specialAreaGoodsVipAdapter.addData(data.getList());
                        } else if (type.equals("2")) {
                            guessYourLikeAdapter.addData(data.getList());
                        }
                        // Advanced only after the rows are appended. For example, once page 1
                        // arrives, page becomes 2 for the next onLoadMore.
                        page++;
                    }
                }));
    }

    private void initdata() {
        if (type.equals("1")) {
            specialAreaGoodsVipAdapter = new SpecialAreaGoodsVipAdapter(this);
            listContent.setAdapter(specialAreaGoodsVipAdapter);
        } else if (type.equals("2")) {
            guessYourLikeAdapter = new SpecialAreaGoodsAdapter(this);
            listContent.setAdapter(guessYourLikeAdapter);
        }
    }

    private void initview() {
        if (type.equals("1")) {
            setTitle("购买会员");
        } else if (type.equals("2")) {
            setTitle("易货平台");
        }
        // The grid layout is set here, and the adapter is attached afterwards in initdata.
        listContent.setLayoutManager(new GridLayoutManager(this, 2));
    }
}
