/*
 * Lists the user's saved addresses and lets them add, modify, delete or set a default one, or,
 * when opened through start, pick one and hand it back to the caller. Rows are fetched from the
 * address service in onResume and replace the adapter's contents on the main thread. A row tap
 * either returns that row as the activity result or opens an action sheet whose choices lead to
 * editAddress, AddAddressActivity or deleteAddress. Each successful edit or delete calls
 * loadAddressData again, and the adapter's row positions are the indexes every action uses to look
 * up its AddressBean.
 */
package com.callalia.yuandiyoupin.core.ui.me.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.AddressAdapter;
import com.callalia.yuandiyoupin.http.server.AddressInServer;
import com.callalia.yuandiyoupin.http.server.AddressOutServer;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressActivity extends BaseActivity {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;

    private AddressAdapter addressAdapter;

    /**
     * True only when the launching intent carries the isChooser extra; then a row tap returns that
     * address instead of opening the action sheet.
     */
    private boolean isChooser = false;

    /**
     * Opens the list in pick mode for a result with request code 3; the chosen AddressBean comes
     * back in the "address" extra with RESULT_OK, so callers handle it in onActivityResult with
     * that code.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddressActivity.class);
        intent.putExtra("isChooser", true);
        activity.startActivityForResult(intent, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        initViews();
        initData();
        initEvent();

    }

    /**
     * Reloading here rather than only in onCreate refreshes the list when the user returns from
     * AddAddressActivity after adding or modifying an address.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAddressData();
    }

    private void initViews() {
        // Only the presence of the extra is checked, not its boolean value, so any intent that
        // includes it, even set to false, enables pick mode.
        isChooser = getIntent().hasExtra("isChooser");
        if (isChooser) {
            setTitle("选择地址");
        } else {
            setTitle("地址");
        }
        listContent.setLayoutManager(new LinearLayoutManager(this));
        listContent.addItemDecoration(Divider.builder()
                .height(3)
                .color(getResources().getColor(R.color.bgDefaultColor))
                .build());
    }

    private void initData() {
        addressAdapter = new AddressAdapter();
        listContent.setAdapter(addressAdapter);
    }

    private void initEvent() {
        tvAddAddress.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the add form with no address; the new row shows up through the reload in
                // onResume.
                toActivity(AddAddressActivity.class);
            }
        });

        // In pick mode a tap finishes the screen with that row; otherwise it opens the same action
        // sheet as the child click.
        addressAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (isChooser) {
                    setResultData(position);
                } else {
                    popPickWay(position);
                }

            }
        });

        // Any child view the adapter registers for clicks opens the action sheet regardless of
        // mode, so addresses can still be changed while picking.
        addressAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                popPickWay(position);
            }
        });
    }

    /**
     * The AddressBean travels as an intent extra, so it must be serializable or parcelable;
     * finish() closes the list right after the result is set.
     */
    private void setResultData(int position) {
        Intent intent = new Intent();
        intent.putExtra("address",addressAdapter.getItem(position));
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    /**
     * index is the adapter position captured when the sheet opens; the order of the items below
     * must match the branch order in onItemClick.
     */
    private void popPickWay(final int index) {
        List<String> list = new ArrayList<>(3);
        list.add("设为默认");
        list.add("修改");
        list.add("删除");
        ZQAlertBottomView pickDialog = new ZQAlertBottomView<String>(mContext);
        pickDialog.setItemsText(list);
        pickDialog.setTitle("编辑地址");
        pickDialog.setBottomText("取消");
        pickDialog.setItemsText(list);
        pickDialog.setItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                // 0 is "set as default", 1 is "modify", 2 is "delete"; for example choosing the
                // second item on row 4 opens AddAddressActivity prefilled with row 4's bean.
                if (position == 0) {
                    editAddress(index);
                } else if (position == 1) {
                    AddAddressActivity.start(mContext, addressAdapter.getItem(index));
                } else if (position == 2) {
                    deleteAddress(index);
                }
            }
        });
        pickDialog.show();
    }

    /**
     * 地址列表
     */
    private void loadAddressData() {
        // The response replaces the rows instead of appending to them. The current rows stay
        // until data arrives.
        addSubscription(AddressOutServer.Builder.getServer().address()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<AddressBean>(mContext) {
                    @Override
                    public void handleSuccess(List<AddressBean> dataArray) {
                        addressAdapter.getData().clear();
                        addressAdapter.getData().addAll(dataArray);
                        addressAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * 删除
     */
    private void deleteAddress(int index) {
        // The row's id selects the address to delete, so index must still point at the same row in
        // the adapter when this runs.
        addSubscription(AddressInServer.Builder.getServer().delAddress(addressAdapter.getItem(index).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        ToastUtils.showShortSafe("删除完成");
                        // Clearing the rows before reloading stops the deleted address from
                        // staying visible; the list stays empty until the new response arrives.
                        addressAdapter.getData().clear();
                        addressAdapter.notifyDataSetChanged();
                        loadAddressData();
                    }
                }));
    }

    /**
     * 编辑地址
     */
    private void editAddress(int index) {
        // Every current field of the row is echoed back, so the request leaves the address itself
        // as it is and changes only the flags set below.
        AddressBean addressBean = addressAdapter.getItem(index);
        Map<String, String> params = new HashMap<>(8);
        params.put("consignee", addressBean.getConsignee());
        params.put("phone", addressBean.getPhone());
        params.put("province", addressBean.getProvince());
        params.put("city", addressBean.getCity());
        params.put("district", addressBean.getDistrict());
        params.put("address", addressBean.getAddress());
        params.put("country", "0");
        // is_default "1" is what makes this the "set as default" action; country is sent as the
        // fixed string "0".
        params.put("is_default", "1");
        params.put("address_id", addressBean.getId());
        addSubscription(AddressInServer.Builder.getServer().editAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        // Reloading shows the server's updated state of the whole list after the
                        // change.
                        loadAddressData();
                    }
                }));
    }
}
