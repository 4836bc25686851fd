/*
 * Shop search screen for one city. The user types a keyword or taps a saved one; the keyword is
 * saved to history under this class, and matching shops are fetched and listed. Tapping a shop
 * opens ShopDetailActivity. goodsName holds the current keyword and is shared by the search
 * button, the history tap and loadData. Two panels swap visibility: the history panel shows while
 * the field is empty, and the result container shows once a search runs.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.callalia.yuandiyoupin.core.oldadapter.near.SearchShopAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.NearShopBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.SearchHistoryAdapter;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.SearchHistoryBean;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.SearchHistoryUtils;
import com.callalia.yuandiyoupin.utils.SimpleTextWatcher;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.vondear.rxtool.RxKeyboardTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchShopActivity extends BaseActivity {
    @BindView(R.id.iv_back1)
    ImageView ivBack;
    @BindView(R.id.et_search)
    XEditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ly_search)
    LinearLayout lySearch;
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

    /**
     * Current keyword; loadData does nothing while it is null or empty.
     */
    private String goodsName = null;
    /**
     * When both are present, cityId is sent instead of city; see loadData.
     */
    private String cityId = null;
    private String city = null;
    private SearchHistoryAdapter searchAdapter = null;
    private SearchShopAdapter goodsAdapter = null;

    /**
     * Either value may be empty; loadData sends the city name only when cityId is empty.
     */
    public static void start(Context context, String cityId, String city) {
        Intent intent = new Intent(context, SearchShopActivity.class);
        intent.putExtra("city_id", cityId);
        intent.putExtra("city", city);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop);
        ButterKnife.bind(this);
        // Order matters: initViews reads the intent extras that loadData uses, and initData
        // creates both adapters before initEvent registers listeners on them.
        initViews();
        initData();
        initEvent();
    }

    /**
     * Only iv_back is handled here; history clearing is done by the listener that initEvent sets
     * on ivClear, which replaces the one bound to this method.
     */
    @OnClick({R.id.iv_back, R.id.iv_clear})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initViews() {
        cityId = getIntent().getStringExtra("city_id");
        city = getIntent().getStringExtra("city");
        StatusBarUtils.setStatusHeight(lySearch);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initData() {
        // History tags wrap onto new rows instead of running in a single line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        tflHistory.setLayoutManager(flexboxLayoutManager);
        searchAdapter = new SearchHistoryAdapter();
        tflHistory.setAdapter(searchAdapter);

        // History is read under the SearchShopActivity class key, the same key that saveSearch and
        // clearHistory use below.
        List<SearchHistoryBean> searchs = SearchHistoryUtils.getInstance().searchs(SearchShopActivity.class);
        searchAdapter.addData(searchs);

        goodsAdapter = new SearchShopAdapter();
        listContent.setAdapter(goodsAdapter);
    }

    private void initEvent() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // An empty field leaves the results as they are. Otherwise the old results are cleared
        // before the new request, because loadData only appends.
        tvSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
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
            public void onClick(View view) {
                finish();
            }
        });

        // Opens the detail screen for the shop at the tapped position, by its shop id.
        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                ShopBean item = goodsAdapter.getItem(i);
                ShopDetailActivity.start(mContext, item.getShop_id(), "");
            }
        });
        // Emptying the field hides the results and reloads history from storage, so searches saved
        // since the screen opened appear in the tags.
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextViewUtils.isEmpty(etSearch)) {
                    // INVISIBLE rather than GONE keeps the result container's space in the layout.
                    lyContainer.setVisibility(View.INVISIBLE);
                    lySearchHistory.setVisibility(View.VISIBLE);

                    // Clearing before adding rebuilds the tag list without repeating entries
                    // already shown.
                    searchAdapter.getData().clear();
                    searchAdapter.notifyDataSetChanged();
                    List<SearchHistoryBean> searchs = SearchHistoryUtils.getInstance().searchs(SearchShopActivity.class);
                    searchAdapter.addData(searchs);
                }
            }
        });
        // Clears the stored history, then replaces the tag list with whatever is read back.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchHistoryUtils.getInstance().clearHistory(SearchShopActivity.class);
                List<SearchHistoryBean> searchs = SearchHistoryUtils.getInstance().searchs(SearchShopActivity.class);
                searchAdapter.setNewData(searchs);
            }
        });
        // A history tap puts the saved keyword in the field and runs the same fresh search as the
        // search button. setText fires the text watcher, but with non-empty text the watcher
        // changes nothing.
        searchAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                goodsName = searchAdapter.getItem(i).getSearchStr();
                etSearch.setText(goodsName);
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                loadData();
            }
        });
    }

    /**
     * Every search passes through here. The keyword is saved before the request, so a search that
     * fails still ends up in history.
     */
    private void loadData() {
        if (TextUtils.isEmpty(goodsName)) {
            return;
        }
        RxKeyboardTool.hideSoftInput((Activity) mContext);
        SearchHistoryUtils.getInstance().saveSearch(SearchShopActivity.class, goodsName);
        lySearchHistory.setVisibility(View.GONE);
        lyContainer.setVisibility(View.VISIBLE);
        // Example: cityId "12" sends word and city_id, while an empty or null cityId sends word
        // and city instead.
        Map<String, String> map = new HashMap<>(10);
        map.put("word", goodsName);
        if (TextUtils.isEmpty(cityId)) {
            map.put("city", city);
        } else {
            map.put("city_id", cityId);
        }
        addSubscription(ShopoutServer.Builder.getServer().shop(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NearShopBean>(mContext) {
                    @Override
                    public void handleSuccess(NearShopBean searchShopBean) {
                        // Results are appended; both callers clear the adapter first, so the list
                        // holds only this search's shops.
                        goodsAdapter.addData(searchShopBean.getList().getShop());
                    }

                    @Override
                    public void handleFail(String msg) {
                        // After the default failure handling, the list is redrawn; it stays empty
                        // because it was cleared before the request.
                        super.handleFail(msg);
                        goodsAdapter.notifyDataSetChanged();
                    }
                }));
    }

}
