/*
 * Shows one member's fans list with team summary figures, all taken from a single request for the
 * fragment's type. newInstance stores the type in the arguments, and onCreateView binds the view
 * fields to the view returned by the base class. onActivityCreated then reads the type, sets up
 * the list and starts the request. On success the summary text views are filled and the fans are
 * appended to the adapter. onDestroyView releases the bindings made in onCreateView.
 */
package com.callalia.yuandiyoupin.core.ui.me.fans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldadapter.me.FansAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.FansBean;
import com.callalia.yuandiyoupin.core.oldbean.me.MeFansBean;
import com.callalia.yuandiyoupin.http.server.FansoutServer;
import com.callalia.yuandiyoupin.utils.QuickAdapterUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFansFragment extends BaseFragment {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    /**
     * This holds the binding created in onCreateView so that onDestroyView can clear the view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.team_num)
    TextView teamNum;
    @BindView(R.id.level_name)
    TextView levelName;
    @BindView(R.id.area_number)
    TextView areaNumber;
    @BindView(R.id.tv_max_amount)
    TextView tv_max_amount;
    @BindView(R.id.tv_min_amount)
    TextView tv_min_amount;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;

    private List<FansBean> datas = null;
    private FansAdapter adapter = null;
    /**
     * The type stays 0 when the fragment is created without arguments.
     */
    private int type = 0;

    /**
     * The position is stored under "type", and initData reads it back.
     */
    public static MyFansFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("type", position);
        MyFansFragment fragment = new MyFansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run before loadFansData so the request uses the right type. initViews must
        // also run first, because handleSuccess writes into the adapter.
        initData();
        initViews();
        initEvent();
        loadFansData();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_fans;
    }

    private void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
    }

    private void initViews() {
        datas = new ArrayList<>();
        adapter = new FansAdapter();
        // The no-data view is shown while the adapter holds no items, which includes the time
        // before the response arrives.
        adapter.setEmptyView(QuickAdapterUtils.newInstance().getNodataView(getActivity()));
        // A 3-unit divider in the default background color separates the fan rows.
        listContent.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.bgDefaultColor)).height(3).build());
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent.setAdapter(adapter);
    }

    private void initEvent() {

    }

    private void loadFansData() {
        // The request runs on an io thread, and results are delivered on the main thread so
        // handleSuccess can touch the views. In RxJava 1 the placement of subscribeOn after
        // observeOn does not change this.
        addSubscription(FansoutServer.Builder.getServer().mefansList(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<MeFansBean>(getContext()) {
                    @Override
                    public void handleSuccess(MeFansBean o) {
                        teamNum.setText(o.getTeam_num());
                        levelName.setText(o.getLevel_name());
                        // addData appends rather than replaces, which is correct here because the
                        // list is loaded only once per view.
                        adapter.addData(o.getFans());
                        areaNumber.setText(o.getArea_number());
                        tv_max_amount.setText(o.getMax_amount());
                        tv_min_amount.setText(o.getMin_amount());
                        tv_total_amount.setText(o.getTotal_amount());
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, and a second unbind call would throw.
        unbinder.unbind();
    }
}
