/*
 * Loads pick-up sites for the current position and city from LocalUtils and shows title, address
 * and phone in each row. The first load sends an empty name, the search button sends the typed
 * text, and each answer replaces the whole list. A tapped row is put in the result intent and the
 * page finishes with RESULT_OK, so the opener must use start, which waits for a result.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteListBean;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择自提点: the pick-up sites near the user's location (Orderout/picksite), optionally
 * narrowed by a name. Tapping one returns it to the order page (request code 4) as the extra
 * "picksite".
 */
public class PickSiteActivity extends BaseActivity {
    /**
     * Callers compare against this in onActivityResult to tell this result from others.
     */
    public static final int REQUEST_CODE = 4;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    private PickSiteAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PickSiteActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_site);
        ButterKnife.bind(this);
        setTitle("选择自提点");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PickSiteAdapter();
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                Intent intent = new Intent();
                // The receiver must read the site back under this same key.
                intent.putExtra("picksite", adapter.getItem(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        tvSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Sends whatever is typed, even an empty field, and keeps the old rows until the
                // answer arrives.
                loadPickSite(TextViewUtils.getText(etSearch));
            }
        });
        loadPickSite("");
    }

    private void loadPickSite(String title) {
        // A null city name is sent as empty text, so this argument is never null.
        String cityName = LocalUtils.ppcd[1] == null ? "" : LocalUtils.ppcd[1];
        // Latitude and longitude go first as strings, then the name, an empty fourth argument and
        // the city.
        addSubscription(OrderOutServer.Builder.getServer()
                .getPickSite(String.valueOf(LocalUtils.latLng[0]), String.valueOf(LocalUtils.latLng[1]), title, "", cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<PicksiteBean>(mContext) {
                    @Override
                    public void handleSuccess(PicksiteBean data) {
                        // A null answer or a null list becomes an empty list, so an empty result
                        // clears the old rows instead of leaving them.
                        adapter.setList(data == null || data.getList() == null ? new ArrayList<PicksiteListBean>() : data.getList());
                    }
                }));
    }

    /**
     * Being static, it holds no reference to the activity; its rows use item_list_pick_site.
     */
    private static class PickSiteAdapter extends BaseQuickAdapter<PicksiteListBean, BaseViewHolder> {
        PickSiteAdapter() {
            super(R.layout.item_list_pick_site);
        }

        @Override
        protected void convert(BaseViewHolder holder, PicksiteListBean bean) {
            holder.setText(R.id.tv_title, bean.getTitle());
            holder.setText(R.id.tv_address, bean.getAddress());
            holder.setText(R.id.tv_phone, bean.getPhone());
        }
    }
}
