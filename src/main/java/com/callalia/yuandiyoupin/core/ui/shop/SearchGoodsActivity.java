/*
 * Searches goods by keyword and shows the results in a two-column grid, with a wrapping list of
 * past searches while the search box is empty. A search starts from the search button, a history
 * entry or a sort tab. Each of these sets goodsName, or type and cxtype, clears the results and
 * calls loadData. loadData saves the keyword to history, swaps the history panel for the results
 * container and sends the request. Emptying the box brings the history back and reloads it from
 * SearchHistoryUtils. Responses whose sort or keyword no longer match the current state are
 * discarded.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.shop.SearchGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.SearchHistoryAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.SearchHistoryBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.SearchResultBean;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.SearchHistoryUtils;
import com.callalia.yuandiyoupin.utils.SimpleTextWatcher;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.vondear.rxtool.RxKeyboardTool;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能：搜索商品页面
 */
public class SearchGoodsActivity extends BaseActivity {

    @BindView(R.id.iv_back1)
    ImageView ivBack;
    @BindView(R.id.et_search)
    XEditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tfl_history)
    RecyclerView tflHistory;
    @BindView(R.id.ly_search_history)
    LinearLayout lySearchHistory;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    @BindView(R.id.ly_container)
    LinearLayout lyContainer;
    @BindView(R.id.ly_search)
    LinearLayout lySearch;

    @BindView(R.id.cv_zh)
    CardView cvZh;
    @BindView(R.id.cv_xl)
    CardView cvXl;
    @BindView(R.id.cv_jg)
    CardView cvJg;


    /**
     * Keyword of the current search. It stays null until the first search, and loadData does
     * nothing while it is null or empty.
     */
    private String goodsName = null;

    private SearchHistoryAdapter searchAdapter = null;
    /**
     * Created in initData, before initEvent registers its item click listener.
     */
    private SearchGoodsAdapter goodsAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods);
        ButterKnife.bind(this);
        setStatusBarLightMode(R.color.textColor2);

        initViews();
        initData();
        initEvent();
    }

    /**
     * Shared handler for the back button and the three sort tabs. ly_container has no case, so
     * tapping it does nothing after the AntiShake check.
     */
    @OnClick({R.id.iv_back, R.id.ly_container, R.id.ll_jg, R.id.ll_xl, R.id.ll_zh})
    public void onViewClicked(View view) {

        // Returns early whenever AntiShake.check returns true for this view's id.
        if (AntiShake.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;


            // The sort tabs reuse goodsName. Before any search, loadData returns at once, so only
            // the tab indicator changes.
            case R.id.ll_zh:
                type = "1";
                cxtype = "";
                cvZh.setVisibility(View.VISIBLE);
                cvXl.setVisibility(View.INVISIBLE);
                cvJg.setVisibility(View.INVISIBLE);
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                loadData();
                break;
            case R.id.ll_xl:
                type = "2";
                
                // Descending, sent as sell_sort; the price tab below sends asc as price_sort.
                cxtype = "desc";
                cvZh.setVisibility(View.INVISIBLE);
                cvXl.setVisibility(View.VISIBLE);
                cvJg.setVisibility(View.INVISIBLE);
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                loadData();
                break;
            case R.id.ll_jg:
                type = "3";
                cxtype = "asc";
                cvZh.setVisibility(View.INVISIBLE);
                cvXl.setVisibility(View.INVISIBLE);
                cvJg.setVisibility(View.VISIBLE);
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                loadData();
                break;
        }
    }

    private void initViews() {
        StatusBarUtils.setStatusHeight(lySearch);
        listContent.setLayoutManager(new GridLayoutManager(mContext, 2));


    }

    private void initData() {



        // Flexbox wrapping lays history entries out as rows of chips that flow onto new lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        tflHistory.setLayoutManager(manager);
        searchAdapter = new SearchHistoryAdapter();
        tflHistory.setAdapter(searchAdapter);

        // The class object serves as the history key; saveSearch and clearHistory use the same
        // key, so this list shows exactly what they store.
        searchAdapter.addData(SearchHistoryUtils.getInstance().searchs(SearchGoodsActivity.class));

        goodsAdapter = new SearchGoodsAdapter(this);
        listContent.setAdapter(goodsAdapter);
    }

    private void initEvent() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty box is ignored, so the previous goodsName and its results remain.
                if (!TextUtils.isEmpty(etSearch.getText())) {
                    goodsName = etSearch.getText().toString();
                    goodsAdapter.getData().clear();
                    goodsAdapter.notifyDataSetChanged();
                    loadData();
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Each result item is cast to GoodsBean, and its id is passed on as a string.
                GoodsBean bean = (GoodsBean) goodsAdapter.getItem(i);
                GoodsInfoActivity.start(mContext, bean.getId() + "");
            }
        });

        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Acts only when the box becomes empty. History replaces the results and is
                // reloaded from storage, so keywords saved since the page opened also appear.
                if (TextViewUtils.isEmpty(etSearch)) {
                    lyContainer.setVisibility(View.INVISIBLE);
                    lySearchHistory.setVisibility(View.VISIBLE);
                    searchAdapter.getData().clear();
                    searchAdapter.notifyDataSetChanged();
                    searchAdapter.addData(SearchHistoryUtils.getInstance().searchs(SearchGoodsActivity.class));
                }
            }
        });

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears stored history, then loads what remains through setNewData, which
                // replaces the adapter's list.
                SearchHistoryUtils.getInstance().clearHistory(SearchGoodsActivity.class);
                searchAdapter.setNewData(SearchHistoryUtils.getInstance().searchs(SearchGoodsActivity.class));
            }
        });

        searchAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Selecting an entry fills the box and searches that keyword. The text is not
                // empty, so the text watcher does not bring the history back.
                goodsName = ((SearchHistoryBean) searchAdapter.getItem(i)).getSearchStr();
                etSearch.setText(goodsName);
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                loadData();
            }
        });
    }

    /**
     * Sort mode: 1 sends no sort key, 2 sends cxtype as sell_sort, and 3 sends it as price_sort.
     */
    private String type = "1";  //1综合、2销量、3价格
    private String cxtype = "";  //排序方向：desc、asc

    private void loadData() {
        if (TextUtils.isEmpty(goodsName)) {
            return;
        }
        // The keyboard is hidden before results are shown.
        RxKeyboardTool.hideSoftInput((Activity) mContext);

        // Saved before the request, so the keyword enters history even if the search then fails.
        SearchHistoryUtils.getInstance().saveSearch(SearchGoodsActivity.class, goodsName);
        lySearchHistory.setVisibility(View.GONE);
        lyContainer.setVisibility(View.VISIBLE);

        // The request carries no page number: word plus at most one sort key, and for type 1 just
        // word.
        Map<String, String> map = new HashMap<>(2);
        map.put("word", goodsName);
        if (type.equals("2")) {
            map.put("sell_sort", cxtype);
        } else if (type.equals("3")) {
            map.put("price_sort", cxtype);
        }
        // Records the sort and keyword this request was made for, so the callback can detect a
        // newer search.
        final String requestType = type;
        final String requestName = goodsName;
        addSubscription(
                GoodsoutServer.Builder.getServer()
                        .search(map)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BaseObjSubscriber<SearchResultBean>(mContext) {
                            @Override
                            public void handleSuccess(SearchResultBean searchResultBean) {
                                // If the user searches "a" and then quickly "b", the response for
                                // "a" carries requestName "a" and is dropped, so only the results
                                // for "b" are added.
                                if (!requestType.equals(type) || !requestName.equals(goodsName)) {
                                    return;
                                }
                                // Every caller of loadData clears the adapter first, so each
                                // search shows only its own results.
                                goodsAdapter.addData(searchResultBean.getList());
                            }

                            @Override
                            public void handleFail(String msg) {
                                super.handleFail(msg);
                                // Redraws the list after the base failure handling so the grid
                                // matches the adapter's data.
                                goodsAdapter.notifyDataSetChanged();
                            }
                        })
        );
    }

}
