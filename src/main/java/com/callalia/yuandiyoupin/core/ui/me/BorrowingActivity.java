/*
 * Shows a paged list of loans along with two summary values, and links to the application screen.
 * loadIndex asks loanList for the current page. On success it writes the two summary texts,
 * appends the items and advances page. Pull-to-refresh and every onResume reset page to 1 and
 * empty the list before loading. The first load therefore comes from onResume, and returning from
 * the application screen reloads the list.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.BorrowingAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.LoanListBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BorrowingActivity extends BaseActivity {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.tv_numing)
    TextView tvNuming;
    @BindView(R.id.tv_shengyu)
    TextView tvShengyu;
    @BindView(R.id.tv_shenqing)
    TextView tvShenqing;
    private BorrowingAdapter borrowingAdapter;
    /**
     * The next page to request; it starts at 1 and increases by one after each successful load.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrowing);
        ButterKnife.bind(this);
        initview();
        initEvent();

    }

    private void initview() {
        setTitle("借银贝");

        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        borrowingAdapter = new BorrowingAdapter();
        listContent.setAdapter(borrowingAdapter);
    }

    private void loadIndex() {
        Map<String,String> map =new HashMap<>(6);
        map.put("page",String.valueOf(page));
        // refresh goes to the subscriber, which is where the pull and load-more indicators are
        // tied to this request.
        addSubscription(UserOutServer.Builder.getServer().loanList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<LoanListBean>(refresh){
            @Override
            public void handleSuccess(LoanListBean model) {
                // The summary texts are overwritten on every page, so they always show the values
                // from the most recent reply.
                tvNuming.setText(model.getNumber());
                tvShengyu.setText(model.getMoney());
                borrowingAdapter.addData(model.getList());
                // The page advances only on success; a failure leaves it unchanged, so the next
                // load-more asks for the same page again. For example, onResume loads page 1 and
                // page becomes 2, then load-more loads page 2 and page becomes 3.
                page++;
            }

            // Failures are ignored; the list and the counter stay as they were.
            @Override
            public void handleFail(String msg) {

            }
        }));
    }

    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadIndex();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the adapter before reloading keeps page 1 from being appended after the
                // items already shown.
                page = 1;
                borrowingAdapter.getData().clear();
                borrowingAdapter.notifyDataSetChanged();
                loadIndex();
            }
        });

        tvShenqing.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toActivity(BorrowYinBeiActivity.class);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the refresh reset, so each return to this screen shows the list from the first
        // page.
        page = 1;
        borrowingAdapter.getData().clear();
        borrowingAdapter.notifyDataSetChanged();
        loadIndex();
    }
}
