/*
 * Lets a merchant choose which spec values a goods item uses before moving on to the price list
 * screen. When a goods id is given, the saved detail supplies the spec group ids, and their items
 * are fetched into the adapter. Returning from AddFormatActivity with request code 6 replaces the
 * list with the new group's items. Row buttons add a value through the server, which arrives
 * preselected, or remove the row locally after confirmation. Submit turns the selected item ids
 * into a JSON object keyed by spec id, stores it in the bean's format, and starts
 * AddGoodsFormatListActivity with the same bean, goods id and type.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.app.Dialog;
import android.content.Context;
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
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.ShopAddGuigeAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecItemBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddSpecListBean;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.ActivityControl;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.dialog.AddFormatDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加规格
 */
public class AddGoodsFormatActivity extends BaseActivity {

    //规格
    @BindView(R.id.tv_format_type)
    TextView tvFormatType;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Each row is a ShopAddSpecListBean: a spec group id plus its items, whose is_select flag
     * marks the chosen values.
     */
    ShopAddGuigeAdapter guigeAdapter = null;

    //商品id
    private String goodsId = "";
    /**
     * The bean collected on earlier screens; this screen only sets its format before passing it
     * on.
     */
    private AddGoodsBean addGoodsBean = null;
    private String type="";


    public static void start(Context context, AddGoodsBean addGoodsBean, String goods_id, String type) {
        Intent intent = new Intent(context, AddGoodsFormatActivity.class);
        intent.putExtra("addGoodsBean", addGoodsBean);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_format);
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);
        initView();
        initData();
        initEvent();
    }

    /**
     * 添加规格组成功，刷新
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6 is treated as the reply from AddFormatActivity; a null data intent leaves
        // the list as it is.
        if (requestCode == 6) {
            if (data != null) {
                //刷新数据
                String spec_id = data.getStringExtra("spec_id");
                // The list is cleared first because specItem appends with addData, so without the
                // clear the old groups would stay alongside the new ones.
                guigeAdapter.getData().clear();
                guigeAdapter.notifyDataSetChanged();
                specItem(spec_id);
            }
        }
    }

    /**
     * 初始数据
     */
    private void initView() {
        // goodsId must be read before goodsDetail uses it. The request's result is delivered on
        // the main thread after onCreate returns, by which time initData has created guigeAdapter.
        goodsId = getIntent().getStringExtra("goods_id");
        addGoodsBean = (AddGoodsBean) getSerializableExtra("addGoodsBean");
        type=(String) getSerializableExtra("type");
        //规格
        setTitle("编辑规格");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        if (!TextUtils.isEmpty(goodsId)) {
            goodsDetail();
        }
    }

    private void initData() {
        guigeAdapter = new ShopAddGuigeAdapter();
        listContent.setAdapter(guigeAdapter);

    }

    private void initEvent() {
        tvFormatType.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //跳转规格添加页面
                AddFormatActivity.start(AddGoodsFormatActivity.this, goodsId);
            }
        });

        //点击添加或删除
        guigeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_add_guige:
                        //添加商品规格
                        new AddFormatDialog(mContext, new AddFormatDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, String check) {
                                // Sends the name entered in the dialog as a new value for the
                                // group in the tapped row.
                                addFormat(check, position);
                            }
                        }).show();

                        break;
                    case R.id.iv_delete_guige:
                        //删除商品规格
                        new ZQAlertView(mContext).setText("您确定删除当前规格项吗？").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                // Removal is local only; the removed group just drops out of the
                                // JSON built on submit.
                                guigeAdapter.getData().remove(position);
                                guigeAdapter.notifyItemRemoved(position);
                            }
                        }).show();
                        break;
                }
            }
        });

        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //传给下一个界面，格式如下:{"1":["2","3"],"2":["4","5"],"5":["6","7"]}
                JSONObject jsonObject = new JSONObject();
                boolean flag = false;
                try {
                    for (int i = 0; i < guigeAdapter.getData().size(); i++) {
                        JSONArray jsonArray = new JSONArray();
                        boolean flag_item = false;
                        for (int j = 0; j < guigeAdapter.getData().get(i).getItem().size(); j++) {
                            // Only the exact value "1" counts as selected; any other value leaves
                            // the item out.
                            if (guigeAdapter.getData().get(i).getItem().get(j).getIs_select().equals("1")) {
                                //选中状态,加入列表
                                jsonArray.put(guigeAdapter.getData().get(i).getItem().get(j).getId());
                                flag_item = true;
                            }
                        }
                        if (flag_item) {
                            flag = true;
                            // JSONObject.put replaces an existing key, so two rows with the same
                            // spec id keep only the later row's array.
                            jsonObject.put(guigeAdapter.getData().get(i).getId(), jsonArray);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // flag is true only when at least one item in some group is selected; otherwise
                // nothing is stored and a toast asks for a choice.
                if (flag) {
                    addGoodsBean.setFormat(jsonObject.toString());
                    AddGoodsFormatListActivity.start(mContext, addGoodsBean, goodsId, type);
                } else {
                    ToastUtils.showLongSafe("请选择商品规格");
                }
            }
        });

    }

    /**
     * 添加规格
     */
    private void addFormat(String name, final int position) {
        // The new value is sent with the row's spec id and the shop id, and the returned item is
        // marked selected and appended to that row. The user therefore does not have to tick a
        // value they just created.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("spec_id", guigeAdapter.getItem(position).getId());
        map.put("item", name);
        addSubscription(ShopappServer.Builder.getServer()
                .addGoodsSpecItem(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopAddGoodsSpecItemBean>(mContext) {
                    @Override
                    public void handleSuccess(ShopAddGoodsSpecItemBean shopAddGoodsSpecItemBeans) {
                        //刷新
                        shopAddGoodsSpecItemBeans.setIs_select("1");
                        guigeAdapter.getData().get(position).getItem().add(shopAddGoodsSpecItemBeans);
                        guigeAdapter.notifyDataSetChanged();
                    }
                })
        );
    }

    /**
     * 获取规格
     */
    private void specItem(String spec_id) {
        // spec_id may be a comma-joined list built in goodsDetail; the returned groups are
        // appended to whatever the adapter already holds.
        LogUtils.e(spec_id);
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("spec_id", spec_id);
        map.put("goods_id", goodsId);
        addSubscription(ShopappServer.Builder.getServer()
                .getGoodsSpecItem(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopAddSpecListBean>(mContext) {
                    @Override
                    public void handleSuccess(List<ShopAddSpecListBean> shopAddSpecListBeans) {
                        guigeAdapter.addData(shopAddSpecListBeans);
                    }
                })
        );
    }

    /**
     * 获取商品信息
     */
    private void goodsDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        addSubscription(ShopappServer.Builder.getServer()
                .goodsDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AddGoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(AddGoodsDetailResultBean bean) {
                        // Builds a comma list of the spec ids, e.g. ids 3 and 5 give "3,5," and
                        // then "3,5" once the last comma is cut. An empty spec list gives an empty
                        // string, so no request is made.
                        String spec_id = "";
                        for (int i = 0; i < bean.getSpec_list().size(); i++) {
                            spec_id += bean.getSpec_list().get(i).getId() + ",";
                        }
                        //去掉末尾逗号，无规格时不请求
                        if (!TextUtils.isEmpty(spec_id)) {
                            specItem(spec_id.substring(0, spec_id.length() - 1));
                        }
                    }
                })
        );
    }


}
