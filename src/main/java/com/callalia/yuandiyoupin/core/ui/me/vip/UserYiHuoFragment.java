/*
 * Lists goods in a two-column grid below a horizontal category row, with a search field and three
 * sort tabs. onActivityCreated reads the type argument, builds both adapters and attaches the
 * listeners. It then loads the categories, and their success triggers the first goods page. Every
 * filter change (search, category, sort, pull-to-refresh) follows one pattern: update the shared
 * fields, set page to 1, clear the grid, and call loadData. loadData reads those fields into the
 * request and appends what comes back. Load-more calls loadData without clearing, so pages build
 * up in the grid.
 */
package com.callalia.yuandiyoupin.core.ui.me.vip;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GoodsTopAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.SpecialAreaGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.SpecialAreaGoodsVipAdapter;
import com.callalia.yuandiyoupin.core.ui.me.megoodsinfo.MeGoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserYiHuoFragment extends BaseFragment {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.et_goods)
    EditText etGoods;
    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    Unbinder unbinder;
    private SpecialAreaGoodsVipAdapter specialAreaGoodsVipAdapter;
    private SpecialAreaGoodsAdapter guessYourLikeAdapter;
    private GoodsTopAdapter goodsTopAdapter;
    /**
     * Sent as goods_type with each request, and it also picks the detail-screen code on an item
     * tap. initData reads it from the arguments, and it stays 0 when there are none.
     */
    private int type = 0;
    private String defItem = "-1";
    /**
     * The next page to request; every filter change sets it back to 1.
     */
    private int page = 1;
    private String content = "";
    @BindView(R.id.list_top)
    RecyclerView listTop;
    /**
     * The selected category id, sent as cat_id. It stays "" until the categories load, and also
     * when the category list comes back empty.
     */
    private String cat_id = "";
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    @BindView(R.id.tv_shijian_1)
    TextView tvShijian1;
    @BindView(R.id.tv_jiage)
    TextView tvJiage;
    @BindView(R.id.tv_jiage_1)
    TextView tvJiage1;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.tv_xiaoliang_1)
    TextView tvXiaoliang1;
    /**
     * At most one of the three sort fields holds "asc" at a time; the others are "", and all three
     * are sent anyway.
     */
    private String time_sort = "";
    private String price_sort = "";
    private String sell_sort = "";
    @BindView(R.id.tv_ss)
    TextView tv_ss;

    /**
     * Puts type in the arguments bundle so initData can read it; fragment arguments are kept when
     * the system recreates the fragment.
     */
    public static UserYiHuoFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        UserYiHuoFragment fragment = new UserYiHuoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_user_yi_huo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after the base class inflates the layout makes the view fields usable in
        // onActivityCreated. The unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Time ascending is the starting sort, matching the tab that shaixuanview highlights in
        // initData.
        time_sort = "asc";
        // initData must run before initlistener, because the listeners are set on adapters it
        // creates. loadCarData comes last so goodsTopAdapter exists when its result arrives.
        initData();
        initlistener();
        loadCarData();
    }

    /**
     * Loads the category row with fixed arguments, then takes the first category (if any) as
     * cat_id and requests the first goods page. So goods are first requested only after categories arrive.
     * Putting observeOn before subscribeOn still runs the call on io and handleSuccess on the main
     * thread.
     */
    private void loadCarData() {

        addSubscription(GoodsoutServer.Builder.getServer()
                .category2("0", "0", "0", "1", "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseListSubscriber<GoodsCategoryLeft>(getContext()) {
                    @Override
                    public void handleSuccess(List<GoodsCategoryLeft> data) {
                        // addData appends to the category row rather than replacing its contents.
                        goodsTopAdapter.addData(data);

                        // No category: all goods are listed (cat_id "").
                        cat_id = data.isEmpty() ? "" : goodsTopAdapter.getItem(0).getId();
                        loadData();

                    }
                })
        );

    }

    private void initlistener() {

        tv_ss.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                content = etGoods.getText().toString();
                // Clearing before the request keeps old results from mixing with page 1 of the new
                // query.
                page = 1;
                guessYourLikeAdapter.getData().clear();
                guessYourLikeAdapter.notifyDataSetChanged();
                loadData();
            }
        });

        etGoods.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the unspecified and search actions are handled, and only when a KeyEvent
                // comes with them. Every other case returns false, leaving the action to the
                // editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        content = etGoods.getText().toString();
                        page = 1;
                        guessYourLikeAdapter.getData().clear();
                        guessYourLikeAdapter.notifyDataSetChanged();
                        loadData();
                        // Returning true consumes the action.
                        return true;

                    }
                } else {
                    return false;
                }
                return false;
            }
        });
        guessYourLikeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The code passed to MeGoodsInfoActivity.start is "6" for type 2 and "7" for type
                // 3; any other type opens nothing.
                if (type == 2 ) {
                    MeGoodsInfoActivity.start(mContext, guessYourLikeAdapter.getData().get(position).getId(), "6");
                } else if (type == 3) {
                    MeGoodsInfoActivity.start(mContext, guessYourLikeAdapter.getData().get(position).getId(), "7");

                }
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current items and requests page, which already points one
                // past the last page that loaded.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1 with the same category, sort and search text.
                guessYourLikeAdapter.getData().clear();
                guessYourLikeAdapter.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });
        goodsTopAdapter.setOnItemListener(new GoodsTopAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int position) {
                // Picking a category highlights it and restarts the list from page 1 in that
                // category; the sort and search stay as they are.
                defItem = goodsTopAdapter.getItem(position).getId();
                goodsTopAdapter.setDefSelect(position);
                cat_id = goodsTopAdapter.getItem(position).getId();
                guessYourLikeAdapter.getData().clear();
                guessYourLikeAdapter.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });


        tvShijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time tab sets time ascending, and shaixuanview restyles the tabs so time is
                // highlighted.
                time_sort = "asc";
                price_sort = "";
                sell_sort = "";
                shaixuanview();
                page = 1;
                guessYourLikeAdapter.getData().clear();
                guessYourLikeAdapter.notifyDataSetChanged();
                loadData();
            }
        });
        tvJiage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_sort = "";
                price_sort = "asc";
                sell_sort = "";
                // Uses the same highlight pattern as shaixuanview but with price selected: its
                // text becomes color333333 at size 16 over a colorff8028 bar, and the other two
                // return to color555555 at 14 over Colorf9f9f9.
                tvShijian.setTextColor(getActivity().getResources().getColor(R.color.color555555));
                tvShijian1.setBackgroundResource(R.color.Colorf9f9f9);
                tvShijian.setTextSize(14);

                tvJiage.setTextColor(getActivity().getResources().getColor(R.color.color333333));
                tvJiage1.setBackgroundResource(R.color.colorff8028);
                tvJiage.setTextSize(16);
                tvXiaoliang.setTextColor(getActivity().getResources().getColor(R.color.color555555));
                tvXiaoliang1.setBackgroundResource(R.color.Colorf9f9f9);
                tvXiaoliang.setTextSize(14);
                page = 1;
                guessYourLikeAdapter.getData().clear();
                guessYourLikeAdapter.notifyDataSetChanged();
                loadData();
            }
        });
        tvXiaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_sort = "";
                price_sort = "";
                sell_sort = "asc";
                // Same restyle, with sales as the selected tab.
                tvShijian.setTextColor(getActivity().getResources().getColor(R.color.color555555));
                tvShijian1.setBackgroundResource(R.color.Colorf9f9f9);
                tvShijian.setTextSize(14);

                tvJiage.setTextColor(getActivity().getResources().getColor(R.color.color555555));
                tvJiage1.setBackgroundResource(R.color.Colorf9f9f9);
                tvJiage.setTextSize(14);
                tvXiaoliang.setTextColor(getActivity().getResources().getColor(R.color.color333333));
                tvXiaoliang1.setBackgroundResource(R.color.colorff8028);
                tvXiaoliang.setTextSize(16);
                page = 1;
                guessYourLikeAdapter.getData().clear();
                guessYourLikeAdapter.notifyDataSetChanged();
                loadData();
            }
        });


    }

    private void initData() {


        if (getArguments() != null) {
            // With no arguments, type stays at 0.
            type = getArguments().getInt("type", 0);
        }
        listContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        guessYourLikeAdapter = new SpecialAreaGoodsAdapter(getActivity());

        listContent.setAdapter(guessYourLikeAdapter);
        // A one-row horizontal grid, so the categories scroll sideways above the two-column goods
        // grid.
        listTop.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false));
        goodsTopAdapter = new GoodsTopAdapter();
        listTop.setAdapter(goodsTopAdapter);
        // Index 0 is preselected, which matches cat_id being taken from the first category once
        // the row loads.
        goodsTopAdapter.setDefSelect(0);
        shaixuanview();
    }

    /**
     * Restores the time-selected look: time text in color333333 at size 16 over a colorff8028 bar,
     * while price and sales use color555555 at 14 over Colorf9f9f9. It is called from initData and
     * from the time tab.
     */
    private void shaixuanview() {
        tvShijian.setTextColor(getActivity().getResources().getColor(R.color.color333333));
        tvShijian.setTextSize(16);
        tvShijian1.setBackgroundResource(R.color.colorff8028);

        tvJiage.setTextColor(getActivity().getResources().getColor(R.color.color555555));
        tvJiage.setTextSize(14);
        tvJiage1.setBackgroundResource(R.color.Colorf9f9f9);
        tvXiaoliang.setTextColor(getActivity().getResources().getColor(R.color.color555555));
        tvXiaoliang.setTextSize(14);
        tvXiaoliang1.setBackgroundResource(R.color.Colorf9f9f9);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field; calling it a second time would throw.
        unbinder.unbind();
    }

    /**
     * Every request carries all seven keys, with unused sorts sent as "". Example first load:
     * page=1, goods_type=3, time_sort=asc, price_sort and sell_sort empty, cat_id of the first
     * category, and word taken from the field. cat_id is "" (all) until the category row has loaded.
     */
    private void loadData() {
        Map<String, String> params = new HashMap<>(6);
        params.put("page", String.valueOf(page));
        params.put("goods_type", String.valueOf(type));
        params.put("time_sort", String.valueOf(time_sort));
        params.put("price_sort", String.valueOf(price_sort));
        params.put("sell_sort", String.valueOf(sell_sort));
        params.put("cat_id", cat_id);
        // word is read from the field when the request is built, so load-more and refresh use
        // whatever text is typed now, even if search was never pressed.
        params.put("word", String.valueOf(etGoods.getText().toString()));
        addSubscription(GoodsoutServer.Builder.getServer()
                .goodsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean data) {
                        // page moves forward only after a page arrives, so after an error
                        // load-more asks for the same page again.
                        guessYourLikeAdapter.addData(data.getList());
                        page++;
                    }
                }))
        );
    }


}
