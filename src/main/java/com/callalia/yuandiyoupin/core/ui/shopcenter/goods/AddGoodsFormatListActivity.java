/*
 * Second step of adding a goods item: it takes the AddGoodsBean passed in the intent, asks the
 * shop server for the spec combinations built from the bean's format, and lists them so each row
 * can get a selling price, purchase price, stock, weight and image. A bulk-edit dialog copies one
 * entered value into every row, and image picks go through selImg and come back in selOk, which
 * uploads the file and writes the URL into a row or into the dialog. On submit the rows are
 * checked and turned into a JSON string that is stored as the bean's item before
 * AddGoodsContentActivity opens with the same bean, goods id and type.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.oldadapter.goods.FormatListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.SpecBean;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.ActivityControl;
import com.callalia.yuandiyoupin.utils.DimeUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddGoodsFormatListActivity extends BaseImgActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    /**
     * Read from the intent in initView; its format drives the spec request and its item receives
     * the JSON built on submit.
     */
    private AddGoodsBean addGoodsBean = null;
    FormatListAdapter adapter = null;
    ImageView imageView;
    /**
     * URL of the last image uploaded through the dialog, empty until such an upload succeeds; the
     * dialog's image button copies it to every row.
     */
    private String imgUrl = "";
    private String goodsId = "";
    private String type = "";//是否用户提交


    /**
     * The three extras written here are read back in initView, and the same values are forwarded
     * unchanged to the next screen.
     */
    public static void start(Context context, AddGoodsBean addGoodsBean, String goodsId, String type) {
        Intent starter = new Intent(context, AddGoodsFormatListActivity.class);
        starter.putExtra("addGoodsBean", addGoodsBean);
        starter.putExtra("goods_id", goodsId);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView reads the extras that formatData sends, and initData must
        // create the adapter before initEvent attaches listeners and formatData adds rows to it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_format_list);
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);
        initView();
        initData();
        initEvent();
        formatData();
    }

    private void initView() {
        setTitle("添加商品");
        goodsId = getIntent().getStringExtra("goods_id");
        addGoodsBean = (AddGoodsBean) getSerializableExtra("addGoodsBean");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        type = (String) getSerializableExtra("type");
        // Draws a 1dp separator between spec rows.
        listContent.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.f6))
                .height(DimeUtils.dip2px(1))
                .build());
    }

    private void initData() {
        adapter = new FormatListAdapter();
        listContent.setAdapter(adapter);
    }

    private void initEvent() {
        adapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the row's upload button is handled; its adapter position is passed as the
                // id that selOk later uses as the row index.
                switch (view.getId()) {
                    case R.id.upload_goods_img:
                        //上传图片
                        selImg(position);
                        break;
                }

            }
        });
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(final View v) {
                // The first call validates and shows a toast on failure, so the bean and next
                // screen are only reached when every row is complete.
                if (!TextUtils.isEmpty(getSelGoodsJson())) {
                    addGoodsBean.setItem(getSelGoodsJson());
                    AddGoodsContentActivity.start(mContext, addGoodsBean, goodsId, type);

                }
            }
        });
        btnEdit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog passes the current value of every field on each click, and the switch
                // applies only the one tied to the tapped view, to all rows.
                FormatDialog formatDialog = new FormatDialog(mContext, R.style.dialog, new FormatDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, View v, String price, String marketPrice, String sellCount, String weight, ImageView dialogImageView) {
                        switch (v.getId()) {
                            case R.id.iv_guanbi:
                                dialog.dismiss();
                                break;
                            case R.id.tv_goods_img:
                                // Copies imgUrl to every row; if nothing was uploaded in the
                                // dialog yet, rows get an empty image and fail the image check on
                                // submit.
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    adapter.getData().get(i).setImg(imgUrl);
                                    adapter.notifyDataSetChanged();
                                }
                                break;
                            case R.id.upload_goods_img:
                                // Keeps the dialog's ImageView so selOk can show the uploaded
                                // picture in it; -10 tells selOk the upload is for the dialog, not
                                // a row.
                                imageView = dialogImageView;
                                selImg(-10);
                                break;
                            case R.id.tv_market_price:
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    // The dialog's market price is written into each row's
                                    // purchase_price, the field checked second on submit.
                                    adapter.getData().get(i).setPurchase_price(marketPrice);
                                    adapter.notifyDataSetChanged();
                                }
                                break;
                            case R.id.tv_price:
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    adapter.getData().get(i).setPrice(price);
                                    adapter.notifyDataSetChanged();
                                }
                                break;
                            case R.id.tv_sell_count:
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    adapter.getData().get(i).setStore_count(sellCount);
                                    adapter.notifyDataSetChanged();
                                }
                                break;
                            case R.id.tv_weight:
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    adapter.getData().get(i).setWeight(weight);
                                    adapter.notifyDataSetChanged();
                                }
                                break;

                        }
                    }
                });
                formatDialog.show();
            }
        });
    }


    private void formatData() {
        LogUtils.e(addGoodsBean.getFormat());
        Map<String, String> data = new HashMap<>();
        data.put("shop_id", UserInfo.getInstance().getShop_id());
        // The spec combinations come from the bean's format string, scoped to the user's shop and
        // the goods id.
        data.put("spec_arr", addGoodsBean.getFormat());
        data.put("goods_id", goodsId);
        // The request runs on the io scheduler and the result is handled on the main thread, where
        // touching the adapter is allowed.
        addSubscription(ShopappServer.Builder.getServer().getSpec(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<SpecBean>() {
                    @Override
                    public void handleSuccess(List<SpecBean> beanList) {
                        // Appends the returned specs; the adapter starts empty, so these become
                        // the whole list on first load.
                        adapter.addData(beanList);
                    }
                }));

    }


    @Override
    protected void selOk(final int viewId, File file) {
        // Keeps the first ten digits of the millisecond clock; for a 13-digit value this drops the
        // last three digits, leaving whole seconds.
        String time = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        RequestBody photo = RequestBody.create(MediaType.parse("image/jpeg"), file);
        //设置上传的实体名和文件名
        MultipartBody.Part body = MultipartBody.Part.createFormData("return_order_imgs", file.getName(), photo);
        //设置上传的请求参数url
        MultipartBody.Part handeName = MultipartBody.Part.createFormData("handlename", "return_order_imgs");
        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part apitype = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part appname = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part appos = MultipartBody.Part.createFormData("appos", "android");
        // The request also carries the device brand and model, the app version name and the device
        // IMEI.
        MultipartBody.Part appphone = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part appversion = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part identify = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part apptime = MultipartBody.Part.createFormData("apptime", time);
        // The signature is the MD5 of a fixed prefix followed by the first eight digits of
        // apptime, so it stays the same for 100 seconds at a time.
        MultipartBody.Part appsign = MultipartBody.Part.createFormData("appsign", RxTool.Md5("<APP_SIGN_SECRET>" + time.substring(0, 8)));
        addSubscription(Pubout.Builder.getServer().uploadImage(handeName, body, user_id, apitype, appname, appos, appphone, appversion, identify, apptime, appsign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String url) {
                        // -10 means the dialog upload: the URL is kept in imgUrl and shown in the
                        // saved dialog view; any other id is a row index whose image is set.
                        if (viewId == -10) {
                            imgUrl = url;
                            ImageLoadUitls.loadImage(imageView, imgUrl);
                        } else {
                            adapter.getData().get(viewId).setImg(url);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }));
    }


    //选中的规格满足的条件
    private String getSelGoodsJson() {
        // Collects one entry per row, keyed by the row's spec key.
        JSONObject jsonObject = new JSONObject();

        for (int i = 0; i < adapter.getData().size(); i++) {

            JSONObject json = new JSONObject();
            // Checks run in the order price, purchase price, stock, weight, image; the first empty
            // field shows its toast and the whole method returns null.
            if (TextUtils.isEmpty(adapter.getData().get(i).getPrice())) {
                ToastUtils.showLongSafe("请输入售价");
                return null;
            }
            if (TextUtils.isEmpty(adapter.getData().get(i).getPurchase_price())) {
                ToastUtils.showLongSafe("请输入成本价");
                return null;
            }
            if (TextUtils.isEmpty(adapter.getData().get(i).getStore_count())) {
                ToastUtils.showLongSafe("请输入库存");
                return null;
            }
            if (TextUtils.isEmpty(adapter.getData().get(i).getWeight())) {
                ToastUtils.showLongSafe("请输入重量");
                return null;
            }
            if (TextUtils.isEmpty(adapter.getData().get(i).getImg())) {
                ToastUtils.showLongSafe("请选择图片");
                return null;
            }
            try {
                json.put("price", adapter.getData().get(i).getPrice());
                json.put("purchase_price", adapter.getData().get(i).getPurchase_price());
                json.put("store_count", adapter.getData().get(i).getStore_count());
                json.put("weight", adapter.getData().get(i).getWeight());
                json.put("img", adapter.getData().get(i).getImg());
                json.put("key_name", adapter.getData().get(i).getName());

                // JSONObject.put replaces an existing key, so two rows with the same key keep only
                // the later one.
                jsonObject.put(adapter.getData().get(i).getKey(), json);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // With no rows the loop never runs and this returns "{}", which is not empty, so submit
        // still proceeds.
        return String.valueOf(jsonObject);
    }
}
