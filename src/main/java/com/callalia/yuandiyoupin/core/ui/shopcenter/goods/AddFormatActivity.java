/*
 * Lets a shop user pick up to three spec names for one goods item and returns their ids to the
 * launching activity. On create it reads the goods id, loads the shop's existing specs for that
 * goods item into the list, and wires the click handlers. The right title-bar button opens a
 * dialog; the entered text is posted as a new spec and appended to the list unselected. Each row's
 * selector flips its bean's is_select flag between "0" and "1", and submit joins the ids flagged
 * "1" into a comma-separated "spec_id" result.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.AddFormatAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddFormatBean;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.ActivityControl;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.dialog.AddFormatDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加规格名字
 */
public class AddFormatActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    AddFormatAdapter formatAdapter = null;
    private String goodsId = null;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Started for a result with request code 6, so the caller's onActivityResult receives
     * "spec_id" under that code; initView reads "goods_id" back.
     */
    public static void start(Activity mContext,String goodsID) {
        Intent intent = new Intent(mContext, AddFormatActivity.class);
        intent.putExtra("goods_id", goodsID);
        mContext.startActivityForResult(intent, 6);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_format);
        // Binding fills listContent and btnSubmit, which initView and initEvent use next. initView
        // also sets goodsId, which formatData sends, so this call order matters.
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);
        initView();
        initData();
        initEvent();
        formatData();
    }

    private void initView() {
        goodsId = getIntent().getStringExtra("goods_id");
        setTitle("请选择规格名称");
        // The right-hand title text becomes the add button whose click is handled in initEvent.
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initData() {
        formatAdapter = new AddFormatAdapter();
        listContent.setAdapter(formatAdapter);
    }

    private void initEvent() {
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Collects each selected id followed by a comma. For example, if the rows with ids
                // 4 and 9 are flagged "1", str becomes "4,9," and selectCount becomes 2.
                String str = "";
                LogUtils.e("规格长度"+formatAdapter.getData().size());
                int selectCount=0;
                for (int i = 0; i < formatAdapter.getData().size(); i++) {
                    if (formatAdapter.getItem(i).getIs_select().equals("1")) {
                        selectCount++;
                        str = str + formatAdapter.getItem(i).getId() + ",";
                    }
                }
                // An empty str means no row is flagged, so this is checked before the count limit.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showLongSafe("请选择规格名称");
                } else {
                    // With four or more selected, only a toast is shown and the activity stays
                    // open with the selection unchanged.
                    if (selectCount>3){
                        ToastUtils.showLongSafe("最多选择三个规格名称");
                    }else {
                        Intent intent = new Intent();
                        // str is non-empty on this branch, so dropping its last character removes
                        // the trailing comma, turning "4,9," into "4,9".
                        intent.putExtra("spec_id", str.substring(0, str.length() - 1));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
        tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AddFormatDialog dialog = new AddFormatDialog(mContext, new AddFormatDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String text) {
                        // The dialog's text goes straight to the server request with no check made
                        // here.
                        addFormat(text);
                    }
                });
                dialog.show();
            }
        });
        formatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_selector) {
                    // Any value other than "0" is treated as selected and becomes "0".
                    if (formatAdapter.getItem(position).getIs_select().equals("0")) {
                        formatAdapter.getData().get(position).setIs_select("1");
                    } else {
                        formatAdapter.getData().get(position).setIs_select("0");
                    }
                    // Refreshes the whole list so that the tapped row's selector shows its new
                    // flag.
                    formatAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void addFormat(String text) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", UserInfo.getInstance().getShop_id());
        params.put("name", text);
        // Every spec added from this screen is sent with the same sorting value.
        params.put("sorting", "50");//排序
        params.put("goods_id", goodsId);
        addSubscription(ShopappServer.Builder.getServer().addGoodsSpec(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObjSubscriber<AddFormatBean>(mContext) {
                    @Override
                    public void handleSuccess(AddFormatBean addFormatBean) {
                        // A newly created spec starts unselected and is appended at the end, so
                        // submit ignores it until it is tapped.
                        addFormatBean.setIs_select("0");
                        formatAdapter.getData().add(addFormatBean);
                        formatAdapter.notifyDataSetChanged();
                    }
                }));

    }

    private void formatData() {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", UserInfo.getInstance().getShop_id());
        params.put("goods_id", goodsId);
        addSubscription(ShopappServer.Builder.getServer().getGoodsSpec(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseListSubscriber<AddFormatBean>(mContext) {
                    @Override
                    public void handleSuccess(List<AddFormatBean> addFormatBeans) {
                        // addData appends to the list, so specs added before this load finishes
                        // stay ahead of the loaded ones.
                        formatAdapter.addData(addFormatBeans);
                    }
                }));
    }
}
