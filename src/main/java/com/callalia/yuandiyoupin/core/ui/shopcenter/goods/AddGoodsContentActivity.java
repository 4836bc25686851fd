/*
 * Lets a merchant or a user edit the rich-text detail of a goods item and then submit the whole
 * item. On create, the intent extras fill the shared bean, goods id and type. A non-empty goods id
 * loads the saved HTML and renders it into the editor. Font-panel callbacks are forwarded to the
 * editor; an inserted image is picked by the base class, uploaded in selOk, and its returned URL
 * is placed into the editor. Submit converts the editor back to HTML, stores it in the bean, and
 * posts every bean field. Type "0" uses the user endpoints and any other type uses the shop
 * endpoints.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.bean.FontStyle;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.handle.CustomHtml;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.handle.RichEditImageGetter;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view.FontStylePanel;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view.RichEditText;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.ActivityControl;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the font panel and selection listeners so the panel's buttons reach this activity;
 * both are registered in initData.
 */
public class AddGoodsContentActivity extends BaseImgActivity implements FontStylePanel.OnFontPanelListener, RichEditText.OnSelectChangeListener {


    @BindView(R.id.richEditText)
    RichEditText richEditText;
    @BindView(R.id.fontStylePanel)
    FontStylePanel fontStylePanel;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Carries the goods fields collected on earlier screens; this screen only fills in the content
     * before both submit paths read it.
     */
    private AddGoodsBean addGoodsBean = null;
    /**
     * An empty value means a new item; a non-empty value triggers loading the existing content in
     * onCreate and is sent back on submit.
     */
    private String goodsId = "";
    /**
     * "0" routes both loading and submitting to the user endpoints; every other value routes them
     * to the shop endpoints.
     */
    private String type="";

    /**
     * The extra keys written here must match the ones read in initView.
     */
    public static void start(Context mContext, AddGoodsBean addGoodsBean, String goods_id, String type) {
        Intent intent = new Intent(mContext, AddGoodsContentActivity.class);
        intent.putExtra("addGoodsBean", addGoodsBean);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("type",type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_content);
        ButterKnife.bind(this);
        // Registers this screen with ActivityControl so that the closeAll call in the success
        // dialog acts on it together with the earlier screens of the flow.
        ActivityControl.getInstance().add(this);
        // initView must run first because it fills goodsId and type, and both are read by the
        // check below.
        initView();
        initData();
        initEvent();

        if (!TextUtils.isEmpty(goodsId)){
            if (type.equals("0")){
                //用户上传商品
                goodsDetail0();
            }else {
                //商家上传商品
                goodsDetail();
            }
        }
    }

    /**
     * Loads the detail through the user endpoint with is_user set to "1" and no shop id; otherwise
     * it renders the result the same way goodsDetail does.
     */
    private void goodsDetail0() {
        Map<String,String> map=new HashMap<>();
        map.put("goods_id",goodsId);
        map.put("is_user","1");
        addSubscription(UserOutServer.Builder.getServer()
                .goodsDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AddGoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(AddGoodsDetailResultBean bean) {
                        // The image getter is bound to this editor, so images referenced in the
                        // loaded HTML are resolved for it; flag 0 matches the flag used by toHtml
                        // on submit.
                        Spanned spanned = CustomHtml.fromHtml(bean.getGoods().getContent(), 0, new RichEditImageGetter(AddGoodsContentActivity.this, richEditText), null);
                        richEditText.setText(spanned);
                    }
                })
        );
    }

    private void initView() {
        setTitle("添加商品");
        // The base class's right-hand title button is relabelled to clear the editor; initEvent
        // wires that action.
        tvRight.setText("清空");
        goodsId = getIntent().getStringExtra("goods_id");
        addGoodsBean = (AddGoodsBean) getSerializableExtra("addGoodsBean");
        // type was stored with putExtra(String), so the serializable extra is a String and the
        // cast holds.
        type=(String) getSerializableExtra("type");
    }

    private void initData() {
        fontStylePanel.setOnFontPanelListener(this);
        richEditText.setOnSelectChangeListener(this);
    }

    private void initEvent() {
        tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                richEditText.setText("");
            }
        });

        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //商品详情html串
                String strContent = CustomHtml.toHtml(richEditText.getEditableText(), 0);
                LogUtils.e(strContent);

                // The content is set on the shared bean before the branch because both submit
                // paths read it back with getContent.
                addGoodsBean.setContent(strContent);
                if (type.equals("0")){
                    //用户上传商品
                    LogUtils.e("用户上传"+type);
                    submit0();
                }else {
                    //商家上传商品
                    LogUtils.e("商家上传"+type);
                    submit();
                }

            }
        });
    }

    /**
     * 商品详情
     */
    private void goodsDetail() {
        // The shop variant of the detail request identifies the shop through the logged-in
        // UserInfo shop id instead of is_user.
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
                        Spanned spanned = CustomHtml.fromHtml(bean.getGoods().getContent(), 0, new RichEditImageGetter(AddGoodsContentActivity.this, richEditText), null);
                        richEditText.setText(spanned);
                    }
                })
        );
    }

    /**
     * 添加商品，不用上传文件
     */
    private void submit() {

        // Builds the form sent as the shop add request; goods_id is empty for a new item. The keys
        // match submit0 except that this path sends shop_id and goods_kind "7".
        Map<String, String> map = new HashMap<>();
        //店铺ID
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("goods_id", goodsId);
        //商品种类
        map.put("goods_kind", "7");
        //商品名称
        map.put("name", addGoodsBean.getName());
        //价格
        map.put("price", addGoodsBean.getPrice());
        //商品原价（市场价）
        map.put("market_price", addGoodsBean.getMarket_price());
        //缩略图
        map.put("thumb", addGoodsBean.getThumb());
        //是否上架
        map.put("is_on_sale", addGoodsBean.getIs_on_sale());
        //商品图片
        map.put("images", addGoodsBean.getImages());
        //邮费模板ID
        map.put("shipping_rule_id", addGoodsBean.getShipping_rule_id());
        //所属分类ID
        map.put("cat_id_3", addGoodsBean.getCat_id_3());
        //排序
        map.put("sort", addGoodsBean.getSort());

        //商品详情
        map.put("content", addGoodsBean.getContent());
        map.put("item", addGoodsBean.getItem());
        //商品副标题
        map.put("subhead", addGoodsBean.getSubhead());
        //商品销售量
        map.put("sell_count", addGoodsBean.getSell_count());
        //是否支持自提
        map.put("is_pick", addGoodsBean.getIs_pick());
        //是否包邮
        map.put("is_shipping", addGoodsBean.getIs_shipping());
        map.put("ebay_use", addGoodsBean.getEbay_use());
        //比例
        map.put("transaction_ratio", addGoodsBean.getTransaction_ratio());

        // The list in the response is not read; success is only used to show the confirmation
        // dialog.
        addSubscription(ShopappServer.Builder.getServer()
                .goodsAdd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(List<Object> pics) {
                        // Confirming the dialog calls ActivityControl.closeAll, which acts on
                        // every screen registered along the add flow, including this one.
                        new ZQShowView(mContext).setText("添加商品成功").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                ActivityControl.getInstance().closeAll();
                            }
                        }).setVanish().show();
                    }
                })
        );
    }

    /**
     * 用户添加商品
     */
    private void submit0(){
        // Same form as submit, but is_user "1" replaces shop_id, goods_kind is "6", and the
        // request goes to UserOutServer.
        Map<String, String> map = new HashMap<>();
        map.put("is_user","1");
        map.put("goods_id", goodsId);
        //商品种类
        map.put("goods_kind", "6");
        //商品名称
        map.put("name", addGoodsBean.getName());
        //价格
        map.put("price", addGoodsBean.getPrice());
        //商品原价（市场价）
        map.put("market_price", addGoodsBean.getMarket_price());
        //缩略图
        map.put("thumb", addGoodsBean.getThumb());
        //是否上架
        map.put("is_on_sale", addGoodsBean.getIs_on_sale());
        //商品图片
        map.put("images", addGoodsBean.getImages());
        //邮费模板ID
        map.put("shipping_rule_id", addGoodsBean.getShipping_rule_id());
        //所属分类ID
        map.put("cat_id_3", addGoodsBean.getCat_id_3());
        //排序
        map.put("sort", addGoodsBean.getSort());

        //商品详情
        map.put("content", addGoodsBean.getContent());
        map.put("item", addGoodsBean.getItem());
        //商品副标题
        map.put("subhead", addGoodsBean.getSubhead());
        //商品销售量
        map.put("sell_count", addGoodsBean.getSell_count());
        //是否支持自提
        map.put("is_pick", addGoodsBean.getIs_pick());
        //是否包邮
        map.put("is_shipping", addGoodsBean.getIs_shipping());
        map.put("ebay_use", addGoodsBean.getEbay_use());
        //比例
        map.put("transaction_ratio", addGoodsBean.getTransaction_ratio());

        addSubscription(UserOutServer.Builder.getServer()
                .goodsAdd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(List<Object> pics) {
                        new ZQShowView(mContext).setText("添加商品成功").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                ActivityControl.getInstance().closeAll();
                            }
                        }).setVanish().show();
                    }
                })
        );
    }

    /**
     * Called back by the base image activity with the view id given to selImg and the chosen file;
     * the file is uploaded as multipart form parts.
     */
    @Override
    protected void selOk(int viewId, File file) {
        //当前时间戳
        String timeYMD = String.valueOf(System.currentTimeMillis()).substring(0, 10);

        // The file is sent with type image/jpeg under the field name "return_order_imgs", and the
        // handlename part repeats that field name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("return_order_imgs", file.getName(), requestBody);
        MultipartBody.Part body2 = MultipartBody.Part.createFormData("handlename", "return_order_imgs");
        MultipartBody.Part body3 = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part body4 = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part body5 = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part body6 = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part body7 = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part body8 = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part body9 = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        // apptime sends all 10 digits, but the signature below hashes the constant prefix with
        // only the first 8, e.g. "12345678" for "1234567890". The signature therefore stays the
        // same across each 100-second window.
        MultipartBody.Part body10 = MultipartBody.Part.createFormData("apptime", timeYMD);
        //签名：密钥加时间戳前8位的MD5
        MultipartBody.Part body11 = MultipartBody.Part.createFormData("appsign", RxTool.Md5("APP_SIGN_SECRET" + timeYMD.substring(0, 8)));

        addSubscription(Pubout.Builder.getServer()
                .uploadImage(body2, body1, body3, body4, body5, body6, body7, body8, body9, body10, body11)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String pics) {
                        // Only the -10 id passed by insertImg places the returned URL into the
                        // editor; uploads started with any other id are ignored here.
                        if (viewId == -10) {
                            richEditText.setImg(pics);
                        }
                    }
                })
        );
    }

    @Override
    public void setBold(boolean select) {
        // Each panel style callback passes its flag or value unchanged to the matching
        // RichEditText method.
        richEditText.setBold(select);
    }

    @Override
    public void setItalic(boolean select) {
        richEditText.setItalic(select);
    }

    @Override
    public void setUnderline(boolean select) {
        richEditText.setUnderline(select);
    }

    @Override
    public void setStreak(boolean select) {
        richEditText.setStreak(select);

    }

    @Override
    public void insertImg() {
        // -10 tags this pick so that selOk knows to insert the uploaded image into the editor.
        selImg(-10);
    }

    @Override
    public void setFontSize(int fontSizeSp) {
        richEditText.setFontSize(fontSizeSp);
    }

    @Override
    public void setFontColor(int color) {
        richEditText.setFontColor(color);
    }

    @Override
    public void onFontStyleChang(FontStyle fontStyle) {

    }

    @Override
    public void onSelect(int selectionStart, int selectionEnd) {

    }
}
