/*
 * Lets the user pick a level-3 spec under one top-level spec passed in the arguments, using two
 * linked lists: level 2, and the level-3 entries of the chosen level-2 entry. Loading cascades.
 * Level 2 loads once the activity is created, its first entry is taken as the default, and its
 * level-3 list is fetched; clicking another level-2 entry clears level 3 and fetches it again. The
 * id and name fields hold the current pick at each level and are shared between the click handlers
 * and the load callbacks. Confirming a level-3 entry sets the host activity's result and finishes
 * it.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldadapter.me.GoodsSpec2Adapter;
import com.callalia.yuandiyoupin.core.oldadapter.me.GoodsSpec3Adapter;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecBean;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.DimeUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择商品规格
 */
public class GoodsSpecFragment extends BaseFragment {
    @BindView(R.id.list_content2)
    RecyclerView listContent2;
    @BindView(R.id.list_content3)
    RecyclerView listContent3;
    private GoodsSpec2Adapter adapter2 = null;
    private GoodsSpec3Adapter adapter3 = null;
    Unbinder unbinder;
    /**
     * Current selection at each level. id1 and name1 come from the arguments; the others are set
     * by the first entry of a load or by a click.
     */
    private String id1 = null;
    private String id2 = null;
    private String id3 = null;
    private String name1 = null;
    private String name2 = null;
    private String name3 = null;

    /**
     * The arguments carry the top-level id and name, which initView copies into id1 and name1.
     */
    public static GoodsSpecFragment newInstance(String id, String name) {
        Bundle args = new Bundle();
        GoodsSpecFragment fragment = new GoodsSpecFragment();
        args.putString("id", id);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_goods_spec;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView has bound the views, so the lists exist when initView sets them
        // up. The adapters must exist before initEvent attaches listeners and before loadData2
        // fills them.
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        initEvent();
        loadData2();
    }

    private void initView() {
        listContent2.setLayoutManager(new LinearLayoutManager(mContext));
        listContent3.setLayoutManager(new LinearLayoutManager(mContext));

        id1 = getArguments().getString("id");
        name1 = getArguments().getString("name");

    }

    private void initData() {

        adapter2 = new GoodsSpec2Adapter();
        listContent2.setAdapter(adapter2);

        adapter3 = new GoodsSpec3Adapter();
        listContent3.setAdapter(adapter3);

        // Only the level-3 list gets a 1dp divider.
        listContent3.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.f6)).height(DimeUtils.dip2px(1)).build());

    }

    private void initEvent() {
        adapter2.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                adapter2.setSelPosition(position);
                id2 = adapter2.getItem(position).getId();
                name2 = adapter2.getItem(position).getName();
                // Level 3 is emptied before the new fetch because loadData3 appends. Otherwise
                // entries from the previously chosen level-2 entry would stay above the new ones.
                adapter3.getData().clear();
                adapter3.notifyDataSetChanged();
                loadData3();
            }
        });

        adapter3.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                adapter3.setSelPosition(position);
                id3 = adapter3.getItem(position).getId();
                name3 = adapter3.getItem(position).getName();

                // The confirmation shows the three names joined with underscores, for example
                // "A_B_C" for picks A, B and C. Nothing is returned until the user confirms.
                new ZQAlertView(mContext)
                        .setText("是否选择“" + name1 + "_" + name2 + "_" + name3 + "”")
                        .setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                Intent intent = new Intent();
                                // The caller gets only the level-3 id, plus the joined name path
                                // to use as the display name.
                                intent.putExtra("id", id3);
                                intent.putExtra("name", name1 + "_" + name2 + "_" + name3);
                                // The result and the finish go to the host activity, so the pick
                                // reaches whoever started GoodsSpecAvtivity.
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            }
                        }).show();

            }
        });

    }

    private void loadData2() {
        Map<String, String> map = new HashMap<>();
        // pid is the top-level id from the arguments. An empty result leaves id2 unset and skips
        // the level-3 request.
        map.put("pid", id1);
        map.put("level", "2");
        map.put("is_barter", "1");
        addSubscription(GoodsoutServer.Builder.getServer().GoodsSpecBean(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopAddGoodsSpecBean>() {
                    @Override
                    public void handleSuccess(List<ShopAddGoodsSpecBean> list) {
                        adapter2.addData(list);
                        if (list.size() > 0) {
                            // The first level-2 entry is taken as the default so level 3 can load
                            // without a click. adapter2's highlighted row is not changed here.
                            id2 = list.get(0).getId();
                            name2 = list.get(0).getName();
                            loadData3();
                        }
                    }

                    // A level-2 failure is reported the same way as a level-3 failure.
                    @Override
                    public void handleFail(String msg) {
                        super.handleFail(msg);
                    }
                }));
    }

    private void loadData3() {
        Map<String, String> map = new HashMap<>();
        // pid is the level-2 id currently chosen: either the default from loadData2 or the clicked
        // entry.
        map.put("pid", id2);
        map.put("level", "3");
        map.put("is_barter", "1");
        addSubscription(GoodsoutServer.Builder.getServer().GoodsSpecBean(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopAddGoodsSpecBean>() {
                    @Override
                    public void handleSuccess(List<ShopAddGoodsSpecBean> list) {
                        // The highlight moves back to the first level-3 row for each new list,
                        // matching id3 below. name3 is not set here, only on a click.
                        adapter3.setSelPosition(0);
                        adapter3.addData(list);
                        if (list.size() > 0) {
                            id3 = list.get(0).getId();
                        }
                    }

                    @Override
                    public void handleFail(String msg) {
                        super.handleFail(msg);
                    }
                }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view the base class inflated from setContent. The unbinder is kept so that
        // onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
