/*
 * Lets the user pick a city from a list loaded from the bundled region.json asset and returns the
 * choice to the calling activity. onCreate runs setup in a fixed order: initData creates the
 * adapter and lists, initEvent attaches listeners to that adapter, and loadCityListByLocalJson
 * then fills cityDatas, the side bar letters and listIndex. listIndex maps each letter position to
 * the adapter position of that letter's first city. The search box swaps the adapter contents
 * between the full list kept in copyCityDatas and the substring matches found in cityDataMap.
 * Tapping an item ends the activity with RESULT_OK.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.addapp.pickers.util.ConvertUtils;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.near.SelCityGroupAdapter;
import com.callalia.yuandiyoupin.core.oldbean.near.CityData;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.GsonUtil;
import com.callalia.yuandiyoupin.utils.SimpleTextWatcher;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择城市
 */
public class SelCityActivity extends BaseActivity {


    /**
     * Opens the picker with request code 1. The caller reads the chosen city in onActivityResult,
     * from the "city" extra (the name) and the "cityBean" extra (the whole CityData).
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SelCityActivity.class),
                1);
    }

    @BindView(R.id.et_search)
    XEditText etSearch;
    @BindView(R.id.recyView)
    RecyclerView recyView;
    @BindView(R.id.quickSideBarTipsView)
    QuickSideBarTipsView quickSideBarTipsView;
    @BindView(R.id.quickSideBarView)
    QuickSideBarView quickSideBarView;

    private List<CityData> cityDatas = null;//全国城市列表
    private SelCityGroupAdapter adapter = null;
    /**
     * Adapter position of the first city under each side bar letter, kept in the same order as the
     * letters and filled while parsing.
     */
    private List<Integer> listIndex = null;
    /**
     * A separate copy of the full list, so clearing the adapter's data during a search cannot
     * empty it. The list is restored from here when the search text becomes empty.
     */
    private List<CityData> copyCityDatas = null;
    /**
     * Maps city name to city and is used only by the search. When several cities share a name,
     * only the last one put is kept.
     */
    private Map<String, CityData> cityDataMap = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_city);
        ButterKnife.bind(this);
        initViews();
        initData();
        initEvent();
        loadCityListByLocalJson();
    }

    private void initEvent() {
        //使用Map模糊搜索
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty query would match every name through contains(""), but in map order.
                // Restoring copyCityDatas instead keeps the letter grouping.
                if (TextUtils.isEmpty(s)) {
                    adapter.getData().clear();
                    adapter.addData(copyCityDatas);
                    adapter.notifyDataSetChanged();
                    return;
                }
                // The match is a case-sensitive substring test on each name, and results come in
                // HashMap iteration order, not grouped by letter.
                List<CityData> likeByMap = getLikeByMap(cityDataMap, s.toString());
                adapter.getData().clear();
                adapter.addData(likeByMap);
                adapter.notifyDataSetChanged();
            }
        });

        //快速选择监听器
        quickSideBarView.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            @Override
            public void onLetterChanged(String letter, int position, float y) {
                quickSideBarTipsView.setText(letter, position, y);
                //有此key则获取位置并滚动到该位置
                recyView.scrollToPosition(listIndex.get(position));
            }

            @Override
            public void onLetterTouching(boolean letter) {
                quickSideBarTipsView.setVisibility(letter ? View.VISIBLE : View.INVISIBLE);
            }
        });

        //条目点击监听器
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("city", SelCityActivity.this.adapter.getItem(position).getName());
                intent.putExtra("cityBean", SelCityActivity.this.adapter.getItem(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }


    private void initData() {
        cityDatas = new ArrayList<>();
        listIndex = new LinkedList<>();
        adapter = new SelCityGroupAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyView.setLayoutManager(layoutManager);
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        //注意顺序
        recyView.addItemDecoration(headersDecoration);
        recyView.setAdapter(adapter);
    }

    private void initViews() {
        setTitle("选择城市");
    }

    /**
     * 加载本地json文件内容
     * ：为了方便，就直接将json文件按照首字母的顺序保存,然后通过加载其中首字母列表，再解析一次完成
     */
    private void loadCityListByLocalJson() {
        String json;
        try {
            json = ConvertUtils.toString(getAssets().open("region.json"));
            JSONObject jsonObject = new JSONObject(json);
            // Each top-level key is one letter group holding an array of cities. Keys are visited
            // in the order keys() yields them, and the letters and listIndex are appended in that
            // same order so their indices line up.
            Iterator<String> iterators = jsonObject.keys();
            List<String> list = new ArrayList<>();
            while (iterators.hasNext()) {
                String key = iterators.next();
                list.add(key);
                //字母列表对应的条目位置
                listIndex.add(cityDatas.size());
                LogUtils.e(jsonObject + "");
                LogUtils.e(key + "");
                cityDatas.addAll(GsonUtil.parseJsonArrayWithGson(jsonObject, key, CityData.class));
            }

            quickSideBarView.setLetters(list);
            adapter.addData(cityDatas);
            copyCityDatas = new ArrayList<>(cityDatas);
            cityDataMap = new HashMap<>(cityDatas.size());
            //使用Map模糊搜索
            for (CityData city : cityDatas) {
                cityDataMap.put(city.getName(), city);
            }

        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索：返回名称包含关键字的城市
     */
    public List<CityData> getLikeByMap(Map<String, CityData> map, String key) {
        List<CityData> list = new Vector<>();
        Iterator<Map.Entry<String, CityData>> iterator =
                map.entrySet().iterator();
        Map.Entry<String, CityData> entry;
        while (iterator.hasNext()) {
            entry = iterator.next();
            if (entry.getKey().contains(key)) {
                list.add(entry.getValue());
            }
        }
        return list;
    }

}
