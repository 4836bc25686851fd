/*
 * Shows a two-pane category browser: the left list holds the top categories, and the right list
 * holds the groups of the selected one. loadCarData empties both lists and fetches the categories.
 * On success it fills the left list and shows the first category's gc entries on the right.
 * Tapping a left entry marks it selected and replaces the right list with that entry's gc.
 * mPosition starts at 0 to match that first category. The search icon opens SearchGoodsActivity.
 */
package com.callalia.yuandiyoupin.core.ui.sort;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GoodsCategoryRightGroupAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GoodsSortAdapter;
import com.callalia.yuandiyoupin.core.ui.shop.SearchGoodsActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsSortFragment extends BaseFragment {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.list_content1)
    RecyclerView listContent1;
    private GoodsSortAdapter adapter;
    Unbinder unbinder;
    GoodsCategoryRightGroupAdapter goodsCategoryRightGroupAdapter;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ly_top)
    LinearLayout lyTop;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();// 初始化界面样式
        initData();// 初始化数据
        initEvent();// 初始化事件
        // loadCarData runs last, because it clears and fills the adapters that initData creates.
        loadCarData();
    }

    private void initViews() {
        // Pads the top bar by the status bar's height, so its content sits below the status bar.
        StatusBarUtils.setPaddingHeight(lyTop);//设置状态栏高度
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent1.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initData() {
        adapter = new GoodsSortAdapter();
        listContent.setAdapter(adapter);

        goodsCategoryRightGroupAdapter = new GoodsCategoryRightGroupAdapter();
        listContent1.setAdapter(goodsCategoryRightGroupAdapter);

    }

    /**
     * Index of the selected left entry. Its start value of 0 matches the first category, which is
     * shown on the right after loading.
     */
    private int mPosition = 0;

    private void initEvent() {
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                // The redraw comes before the same-position check, so tapping the selected entry
                // again still refreshes the right list.
                goodsCategoryRightGroupAdapter.notifyDataSetChanged();
                // Tapping entry 2 and then entry 2 again makes the second tap stop here, with no
                // reload.
                if (mPosition == pos) return;
                mPosition = pos;
                GoodsSortFragment.this.adapter.setSelPosition(pos);
                // Clearing the right list and scrolling it to the top before adding the new groups
                // starts each category at its first row.
                goodsCategoryRightGroupAdapter.getData().clear();
                goodsCategoryRightGroupAdapter.notifyDataSetChanged();
                listContent1.scrollToPosition(0);
                // Fills the right list with the gc entries of the tapped category.
                goodsCategoryRightGroupAdapter.addData(GoodsSortFragment.this.adapter.getData().get(pos).getGc());
            }
        });


        ivSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toActivity(SearchGoodsActivity.class);
            }
        });


    }

    /**
     * 获取商品分类
     */
    private void loadCarData() {
        // Both lists are emptied before the request, so a repeated load does not append duplicate
        // rows.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        goodsCategoryRightGroupAdapter.getData().clear();
        goodsCategoryRightGroupAdapter.notifyDataSetChanged();
        // subscribeOn affects the source wherever it appears in the chain, so the request runs on
        // an io thread and the results arrive on the main thread.
        addSubscription(GoodsoutServer.Builder.getServer().category("0", "0", "0", "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseListSubscriber<GoodsCategoryLeft>(getContext()) {
                    @Override
                    public void handleSuccess(List<GoodsCategoryLeft> list) {
                        adapter.addData(list);
                        // An empty category list leaves the right pane empty, and get(0) is never
                        // reached.
                        if (list.size() > 0) {
                            goodsCategoryRightGroupAdapter.addData(list.get(0).getGc());
                        }
                    }
                }));
    }

    public GoodsSortFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields once the fragment's view is gone.
        unbinder.unbind();
    }


    @Override
    public int setContent() {
        return R.layout.fragment_goods_sort;
    }


}
