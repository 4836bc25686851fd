/*
 * Shows and edits the current user's shop profile. On create it binds the views and sets up a
 * horizontal gallery of shop images with an add-image footer. It then requests the shop details
 * and the industry list in parallel. The details response fills the form and is kept in
 * shopDetailBean, which the region and map-address pickers later update in place. Chosen images
 * arrive in selOk, are uploaded, and the returned URL becomes either the storefront thumb or a
 * gallery entry. submit checks the form, joins the gallery URLs and posts every field in one
 * update request, closing the screen after a success dialog.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnItemPickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.bean.nearout.SgopInfoBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.UploadImgAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.core.ui.zhongzhui.SelAddressLatlngActivity;
import com.callalia.yuandiyoupin.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.server.ShopinServer;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.AddressPickTask;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * selImg, mContext and addSubscription are inherited from BaseImgActivity, and selOk overrides a
 * base hook that receives the picked image file.
 */
public class ShopCenterInfoActivity extends BaseImgActivity {


    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_shop_ow)
    EditText etShopOw;
    @BindView(R.id.tv_p)
    TextView tvP;
    @BindView(R.id.tv_s)
    TextView tvS;
    @BindView(R.id.tv_x)
    TextView tvX;
    @BindView(R.id.btn_shop_address)
    TextView btnShopAddress;
    @BindView(R.id.btn_sel_hangye)
    TextView btnSelHangye;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.iv_bank_img)
    ImageView ivBankImg;
    @BindView(R.id.list_upload)
    RecyclerView listUpload;
    @BindView(R.id.iv_upload1)
    ImageView ivUpload1;
    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.btn_sel_fwfbl)
    TextView btn_sel_fwfbl;

    /**
     * Inflated once and attached as the adapter's footer; it holds the add-image button.
     */
    private View footerView;
    private FooterViewHolder footerViewHolder;
    private UploadImgAdapter uploadImgAdapter;
    /**
     * Null until the shop details return; the pickers write into it and submit reads from it only
     * once it is set.
     */
    private SgopInfoBean shopDetailBean;

    /**
     * URL of the storefront image. It starts as the shop's saved thumb and is replaced after an
     * upload with view id -10. submit refuses to send while it is empty.
     */
    private String thumb;
    /**
     * Null until loadIndusty succeeds; popSelIndustry substitutes an empty list in the meantime.
     */
    private List<IndustryBean> industryBeanList;
    /**
     * The current industry, either picked by the user or rebuilt from the shop's saved industry id
     * in setViewData; submit sends its id.
     */
    private IndustryBean selIndustry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_center_info);
        ButterKnife.bind(this);

        // Order matters: the footer view must exist before initData adds it to the adapter, and
        // the adapter must exist before initEvent sets its listeners.
        initViews();
        initHeaderView();
        initData();
        initEvent();
        // The two requests run independently, and either may finish first.
        shopCenterInfo();
        loadIndusty();
    }

    private void initViews() {
        setTitle("店铺信息");
    }

    private void initHeaderView() {
        // Inflated with no parent, so it is laid out only once the adapter adds it as a footer.
        footerView = getLayoutInflater().inflate(R.layout.item_list_footer_upload_img, null);
        footerViewHolder = new FooterViewHolder(footerView);
    }

    private void initData() {
        uploadImgAdapter = new UploadImgAdapter(true);
        listUpload.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        listUpload.setAdapter(uploadImgAdapter);
        // The footer sits after the last image, so the add button always trails the gallery.
        uploadImgAdapter.addFooterView(footerView);
    }

    private void initEvent() {
        uploadImgAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping an existing image starts a new pick for that position.
                selImg(position, 2, 1);
            }
        });
        uploadImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click removes that image from the gallery at once; nothing reaches the
                // server until submit.
                adapter.remove(position);
            }
        });
        footerViewHolder.ivUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the current size makes selOk's index check take the append branch. For
                // example, with 3 images the id is 3, which is not below 3, so the upload becomes
                // a fourth image.
                selImg(uploadImgAdapter.getData().size());
            }
        });

    }

    /**
     * All three region labels open the same picker. The storefront image passes -10, the id that
     * selOk treats as the thumb.
     */
    @OnClick({R.id.tv_p, R.id.tv_s, R.id.tv_x, R.id.btn_shop_address, R.id.btn_sel_hangye, R.id.iv_bank_img, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_p:
            case R.id.tv_s:
            case R.id.tv_x:
                popAddressSel();
                break;
            case R.id.btn_sel_hangye:
                popSelIndustry();
                break;
            case R.id.btn_shop_address:
                // The chosen address comes back through onActivityResult.
                SelAddressLatlngActivity.start(this);
                break;
            case R.id.iv_bank_img:
                selImg(-10);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // result of SelAddressLatlngActivity
                case 257:
                    String address = data.getStringExtra("address");
                    String latlng = data.getStringExtra("latlng");
                    if (shopDetailBean != null) {
                        // The latlng string is read longitude first: "120.1,30.2" stores longitude
                        // 120.1 and latitude 30.2. Coordinates are kept only when the details have
                        // loaded, but the address label is updated either way.
                        shopDetailBean.getShop().setLongitude(latlng.split(",")[0]);
                        shopDetailBean.getShop().setLatitude(latlng.split(",")[1]);
                    }
                    btnShopAddress.setText(address);
                    break;
            }
        }
    }

    @Override
    protected void selOk(final int viewId, File file) {
        // The 13-digit millisecond time is cut to its first 10 digits, which gives whole seconds.
        String timeStamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The file is sent as the multipart part "return_order_imgs" under its own file name, and
        // handlename repeats that field name.
        MultipartBody.Part filePath = MultipartBody.Part.createFormData("return_order_imgs", file.getName(), requestFile);
        MultipartBody.Part handlename = MultipartBody.Part.createFormData("handlename", "return_order_imgs");
        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part apitype = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part appname = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part appos = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part appphone = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part appversion = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part identify = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part apptime = MultipartBody.Part.createFormData("apptime", timeStamp);
        // The signature is the MD5 of a fixed prefix joined with the first 8 digits of the seconds
        // string, so it changes only once every 100 seconds.
        MultipartBody.Part appsign = MultipartBody.Part.createFormData("appsign", RxTool.Md5("APP_SIGN_SECRET" + timeStamp.substring(0, 8)));
        // The upload runs on the io scheduler, and the result is delivered on the main thread,
        // where the views can be updated.
        addSubscription(Pubout.Builder.getServer()
                .uploadImage(handlename, filePath, user_id, apitype, appname, appos, appphone, appversion, identify, apptime, appsign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String s) {
                        // -10 marks the storefront image; any other id is treated as a gallery
                        // index.
                        if (viewId == -10) {
                            thumb = s;
                            ImageLoadUitls.loadImage(ivBankImg, s);
                        } else {
                            // An index inside the list replaces that image, and an index at or
                            // past the end appends a new one.
                            if (viewId < uploadImgAdapter.getData().size()) {
                                uploadImgAdapter.setData(viewId, new ImageBean(s));
                            } else {
                                uploadImgAdapter.addData(new ImageBean(s));
                            }
                        }
                    }
                }));


    }

    private void popAddressSel() {
        AddressSelUtils.selPcc(this, new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showShortSafe("数据初始化失败");
            }

            @Override
            public void onAddressPicked(final Province province, final City city, final County county) {
                // The labels change at once. Names and ids go into shopDetailBean only when it has
                // loaded, and submit reads the region from there, so a pick made earlier is not
                // sent.
                tvP.setText(province.getAreaName());
                tvS.setText(city.getAreaName());
                tvX.setText(county.getAreaName());
                if (shopDetailBean == null) {
                    return;
                }
                shopDetailBean.getShop().setProvince(province.getAreaName());
                shopDetailBean.getShop().setCity(city.getAreaName());
                shopDetailBean.getShop().setDistrict(county.getAreaName());
                shopDetailBean.getShop().setProvince_id(province.getAreaId());
                shopDetailBean.getShop().setCity_id(city.getAreaId());
                shopDetailBean.getShop().setDistrict_id(county.getAreaId());
            }
        });
    }

    private void shopCenterInfo() {
        Map<String, String> map = new HashMap<>(10);
        // The current position comes from LocalUtils, with index 0 sent as latitude and index 1 as
        // longitude, along with the user's shop id.
        map.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        map.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        map.put("shop_id", String.valueOf(UserInfo.getInstance().getShop_id()));
        addSubscription(ShopoutServer.Builder.getServer()
                .shopDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<SgopInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(SgopInfoBean sgopInfoBean) {
                        // Stored before filling the views, because setViewData reads everything
                        // through it.
                        shopDetailBean = sgopInfoBean;
                        setViewData();
                    }
                }));
    }

    private void popSelIndustry() {
        // The picker always gets a non-null list, which is empty if the industry request has not
        // finished.
        if (industryBeanList == null) {
            industryBeanList = new ArrayList<>();
        }
        AddressSelUtils.singlePicker(this, industryBeanList, selIndustry, new OnItemPickListener<IndustryBean>() {
            @Override
            public void onItemPicked(int index, IndustryBean item) {
                selIndustry = item;
                btnSelHangye.setText(item.toString());
            }
        });
    }

    private void loadIndusty() {
        addSubscription(IndexOutServer.Builder.getServer()
                .industryList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseListSubscriber<IndustryBean>(mContext) {
                    @Override
                    public void handleSuccess(List<IndustryBean> list) {
                        industryBeanList = list;
                    }
                }));
    }


    private void setViewData() {
        // thumb starts as the saved storefront URL, so submit can pass its check without a new
        // upload.
        thumb = shopDetailBean.getShop().getThumb();
        etShopName.setText(shopDetailBean.getShop().getShop_name());
        etPhone.setText(shopDetailBean.getShop().getPhone());
        etShopOw.setText(shopDetailBean.getShop().getContact_person());
        btnShopAddress.setText(shopDetailBean.getShop().getAddress());
        etDesc.setText(shopDetailBean.getShop().getDescription());
        btnSelHangye.setText(shopDetailBean.getShop().getIndustry_name());
        // A new bean carrying only the saved id, so submit can send the industry unchanged when
        // the picker is never opened.
        selIndustry = new IndustryBean();
        selIndustry.setId(shopDetailBean.getShop().getIndustry());
        // The thumb is loaded only when present; the three licence images go straight to the
        // loader.
        if (!TextUtils.isEmpty(shopDetailBean.getShop().getThumb())) {
            ImageLoadUitls.loadImage(ivBankImg, shopDetailBean.getShop().getThumb());
        }
        ImageLoadUitls.loadImage(ivUpload1, shopDetailBean.getShop().getLicense3());
        ImageLoadUitls.loadImage(ivCard1, shopDetailBean.getShop().getLicense1());
        ImageLoadUitls.loadImage(ivCard2, shopDetailBean.getShop().getLicense2());
        btn_sel_fwfbl.setText(shopDetailBean.getShop().getShop_fee_name());

        if (shopDetailBean.getList_img() != null) {
            for (String imgUrl : shopDetailBean.getList_img()) {
                // Saved gallery images are appended after anything already in the adapter.
                uploadImgAdapter.addData(new ImageBean(imgUrl));
            }
        }

        // Each region label keeps its layout text when the matching field is empty.
        if (!TextUtils.isEmpty(shopDetailBean.getShop().getProvince())) {
            tvP.setText(shopDetailBean.getShop().getProvince());
        }
        if (!TextUtils.isEmpty(shopDetailBean.getShop().getCity())) {
            tvS.setText(shopDetailBean.getShop().getCity());
        }
        if (!TextUtils.isEmpty(shopDetailBean.getShop().getDistrict())) {
            tvX.setText(shopDetailBean.getShop().getDistrict());
        }
    }

    private void submit() {
        // The capacity matches the 17 fields put below.
        Map<String, String> map = new HashMap<>(17);
        // Nothing happens until the details have loaded, since region, coordinates and ids all
        // come from shopDetailBean.
        if (shopDetailBean == null) {
            return;
        }
        // Stops when any of these five views has no text.
        if (TextViewUtils.isEmptyWithToash(etShopName, etPhone, etShopOw
                , btnShopAddress, btnSelHangye)) {
            return;
        }
        if (TextUtils.isEmpty(thumb)) {
            ToastUtils.showShortSafe("请选择门头图片");
            return;
        }
        // This also guarantees the join below has at least one entry, so trimming the last
        // character cannot fail.
        if (uploadImgAdapter.getData().size() < 1) {
            ToastUtils.showShortSafe("请上传店铺图片");
            return;
        }
        String img = "";
        // URLs are joined with "|": images a and b give "a|b|", and the trailing separator is then
        // cut to leave "a|b".
        for (int i = 0; i < uploadImgAdapter.getData().size(); i++) {
            img += uploadImgAdapter.getItem(i).getImg() + "|";
        }
        img = img.substring(0, img.length() - 1);
        LogUtils.e(img);

        map.put("shop_name", TextViewUtils.getText(etShopName));
        map.put("contact_person", TextViewUtils.getText(etShopOw));
        map.put("tel", TextViewUtils.getText(etPhone));
        // Region names and ids come from shopDetailBean, which the picker updates, not from the
        // labels.
        map.put("province", shopDetailBean.getShop().getProvince());
        map.put("city", shopDetailBean.getShop().getCity());
        map.put("district", shopDetailBean.getShop().getDistrict());
        map.put("province_id", shopDetailBean.getShop().getProvince_id());
        map.put("city_id", shopDetailBean.getShop().getCity_id());
        map.put("district_id", shopDetailBean.getShop().getDistrict_id());
        // The address text comes from the label set by the map picker or loaded details, while the
        // coordinates come from the bean.
        map.put("address", TextViewUtils.getText(btnShopAddress));
        map.put("description", TextViewUtils.getText(etDesc));
        map.put("latitude", shopDetailBean.getShop().getLatitude());
        map.put("longitude", shopDetailBean.getShop().getLongitude());
        map.put("thumb", thumb);
        map.put("images", img);
        map.put("industry", selIndustry.getId());
        map.put("shop_id", String.valueOf(UserInfo.getInstance().getShop_id()));
        addSubscription(ShopinServer.Builder.getServer()
                .updateshop(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object translateBean) {
                        // The screen closes only after the user confirms the success dialog.
                        new ZQShowView(mContext).setText("修改成功")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        finish();
                                    }
                                }).show();
                    }
                }));

    }

    /**
     * Holds the footer's add-image button, bound from the inflated footer view rather than from
     * the activity layout.
     */
    class FooterViewHolder {
        @BindView(R.id.iv_upload)
        ImageView ivUpload;

        FooterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
