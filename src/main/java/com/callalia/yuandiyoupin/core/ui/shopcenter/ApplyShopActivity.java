/*
 * Collects a merchant application: shop name, contact, phone, industry, service-fee tier,
 * province/city/county, a map-picked address with coordinates, a description, four document photos
 * and a horizontal list of extra shop photos. onCreate builds the views, wires the listeners and
 * starts two background loads that fill the industry and fee-tier picker lists. Each picked image
 * is sent as a multipart upload with device fields and a time-based signature. The returned URL is
 * kept either in one of four document fields or in the photo adapter. applyShop checks that state,
 * builds one parameter map, submits it and closes the screen once the user confirms the server's
 * reply.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.UploadImgAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.core.oldbean.shopcenter.BaoDanBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.zhongzhui.SelAddressLatlngActivity;
import com.callalia.yuandiyoupin.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.server.ShopinServer;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.AddressPickTask;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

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
 * selOk, overridden from the base class, receives an image file together with either a view id or
 * a list position. View.OnClickListener is implemented only for the footer upload button.
 */
public class ApplyShopActivity extends BaseImgActivity implements View.OnClickListener {


    @BindView(R.id.list_upload)
    RecyclerView listUpload;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Holds the extra shop photos as ImageBean URLs; applyShop joins this data list, not the
     * footer, into the images parameter.
     */
    private UploadImgAdapter uploadImgAdapter;

    /**
     * Inflated in initHeaderView and attached in initData, so those two must run in that order or
     * a null footer would be added.
     */
    private View footerView;
    private FooterViewHolder footerViewHolder;


    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_lxr)
    EditText etLxr;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_sel_industry)
    TextView tvSelIndustry;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_county)
    TextView tvCounty;
    @BindView(R.id.tv_sel_address_xx)
    TextView tvSelAddressXx;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_sel_fu_bl)
    TextView tvSelFuBl;


    /**
     * URLs returned by the upload server for the four document photos. They stay empty until that
     * photo's upload succeeds, and applyShop refuses to submit while any of them is empty.
     */
    private String licenseImg = "";
    private String idcardImg = "";
    private String idcardImg2 = "";
    private String openImg = "";
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.iv_sfz_zm)
    ImageView ivSfzZm;
    @BindView(R.id.iv_sfz_fm)
    ImageView ivSfzFm;
    @BindView(R.id.iv_bank_img)
    ImageView ivBankImg;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * The init order matters: initViews creates baoDanBeanList before loadBaoDanList appends to
     * it, initHeaderView makes the footer that initData attaches, and initData creates the adapter
     * that initEvent registers a listener on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_shop);
        ButterKnife.bind(this);

        initViews();
        initHeaderView();
        initData();
        initEvent();

        loadBaoDanList();
        loadIndusty();


    }

    private void initHeaderView() {
        // Inflated with a null parent; the adapter attaches this view as a footer later, in
        // initData.
        View inflate = getLayoutInflater().inflate(R.layout.item_list_footer_upload_img, null);
        footerView = inflate;
        footerViewHolder = new FooterViewHolder(inflate);
    }

    private void initViews() {
        // Created here so the fee-tier loader has a list to append to, even before the picker is
        // ever opened.
        if (baoDanBeanList == null) {
            baoDanBeanList = new ArrayList<>();
        }

        setTitle("申请商家");
        // Horizontal layout, so the photos and the trailing upload footer sit in one scrolling
        // row.
        listUpload.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void initEvent() {
        // The footer button is handled by onClick, which asks for an image at the index one past
        // the last photo.
        footerViewHolder.ivUpload.setOnClickListener(this);
        // Tapping an existing photo requests a new image for that position, so the upload result
        // can replace it in place.
        uploadImgAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selImg(position, 2, 1);

            }
        });
        // With FOCUS_BEFORE_DESCENDANTS the scroll view is offered focus before its children, so
        // the touch listener below can pull focus away from an edited EditText.
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Requests focus on each touch that reaches the scroll view.
                v.requestFocusFromTouch();
                // Returning false leaves the event unconsumed, so normal scrolling and child
                // handling still happen.
                return false;
            }
        });
    }

    private void initData() {
        uploadImgAdapter = new UploadImgAdapter();
        // Needs footerView from initHeaderView; adding the footer before setAdapter means the list
        // shows the upload button from the start.
        uploadImgAdapter.addFooterView(footerView);
        listUpload.setAdapter(uploadImgAdapter);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers and results without data are ignored, which leaves latlng and the
        // address text as they were.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // result of the address picker
                case 257:
                    String address = data.getStringExtra("address");
                    // Kept as text and later split on a comma in applyShop, with the first part
                    // used as longitude and the second as latitude.
                    latlng = data.getStringExtra("latlng");
                    tvSelAddressXx.setText(address);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void selOk(int viewId, File file) {
        // Each document photo can be chosen from its ImageView or from its prompt text, so both
        // ids map to the same upload field name. The prompt is then hidden with INVISIBLE, which
        // keeps its space in the layout.
        switch (viewId) {
            case R.id.iv_yyzz:
            case R.id.tv_sel_yyzz:
                uploadImg("license_img", file);
                findViewById(R.id.tv_sel_yyzz).setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_sfz_zm:
            case R.id.tv_sel_sfz_zm:
                uploadImg("idcard_img", file);
                findViewById(R.id.tv_sel_sfz_zm).setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_sfz_fm:
            case R.id.tv_sfz_fm:
                uploadImg("idcard_img2", file);
                findViewById(R.id.tv_sfz_fm).setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_bank_img:
            case R.id.tv_bank_img:
                uploadImg("open_img", file);
                findViewById(R.id.tv_bank_img).setVisibility(View.INVISIBLE);
                break;
            // Any other viewId is treated as a position in the photo list rather than a view id.
            default:
                String sign_key = "SIGN_KEY_PLACEHOLDER";
                // The first 10 digits of the millisecond clock, which is the time in whole seconds
                // while the millisecond value has 13 digits.
                String atime = String.valueOf(System.currentTimeMillis()).substring(0, 10);
                // Only the first 8 of those 10 digits enter the MD5 signature, so every upload
                // within the same 100-second span produces the same signature; the full atime is
                // still sent separately as apptime.
                String appsign = RxTool.Md5(sign_key + atime.substring(0, 8));


                // The file is labelled image/jpeg whatever its actual format.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                MultipartBody.Part mli = MultipartBody.Part.createFormData("evaluate", file.getName(), requestBody);


                // handlename matches the multipart name given to the file part above.
                MultipartBody.Part handlename = MultipartBody.Part.createFormData("handlename", "evaluate");
                MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
                MultipartBody.Part apitype = MultipartBody.Part.createFormData("apitype", "app");
                MultipartBody.Part appname = MultipartBody.Part.createFormData("appname", "demo");
                MultipartBody.Part appos = MultipartBody.Part.createFormData("appos", "android");
                MultipartBody.Part appphone = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
                MultipartBody.Part appversion = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
                MultipartBody.Part identify = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
                MultipartBody.Part apptime = MultipartBody.Part.createFormData("apptime", atime);
                MultipartBody.Part appsignn = MultipartBody.Part.createFormData("appsign", appsign);

                // Uploads on the io scheduler and handles the result on the main thread.
                // addSubscription registers the subscription with the base class.
                addSubscription(Pubout.Builder.getServer()
                        .uploadImage(
                                handlename,
                                mli,
                                user_id,
                                apitype,
                                appname,
                                appos,
                                appphone,
                                appversion,
                                identify,
                                apptime,
                                appsignn
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<String>(mContext) {
                            @Override
                            public void handleSuccess(String url) {
                                RxToast.success("上传成功！");
                                // A position inside the current list replaces that photo; any
                                // other position appends. With three photos, viewId 1 replaces the
                                // second photo's URL and viewId 3 appends a fourth.
                                if (viewId < uploadImgAdapter.getData().size()) {
                                    uploadImgAdapter.setData(viewId, new ImageBean(url));
                                } else {
                                    uploadImgAdapter.addData(new ImageBean(url));
                                }
                            }
                        }));
                break;
        }
    }

    private String latlng;

    @OnClick({R.id.iv_yyzz, R.id.tv_sel_yyzz, R.id.tv_sel_sfz_zm, R.id.iv_sfz_zm, R.id.tv_sfz_fm, R.id.iv_sfz_fm, R.id.tv_bank_img, R.id.iv_bank_img, R.id.tv_url, R.id.tv_submit, R.id.tv_sel_industry, R.id.tv_province, R.id.tv_city, R.id.tv_county, R.id.tv_sel_address_xx, R.id.tv_sel_fu_bl})
    public void onViewClicked(View view) {
        // AntiShake is keyed by view id, so a repeated tap on one view is filtered without
        // blocking a tap on a different view.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_yyzz:
            case R.id.iv_sfz_zm:
            case R.id.iv_sfz_fm:
            case R.id.iv_bank_img:
            case R.id.tv_sel_yyzz:
            case R.id.tv_sel_sfz_zm:
            case R.id.tv_sfz_fm:
            case R.id.tv_bank_img:
                // Hands the clicked view to the base class's picker; its id comes back to selOk to
                // pick the upload field.
                selImg(view);
                break;
            case R.id.tv_url:
                WebToolsActivity.startWebActivity(this, "商家协议", "http://shop.example/index.php/Api/Articleout/articleDetail.html?id=11");
                break;
            case R.id.tv_submit:
                applyShop();
                break;
            case R.id.tv_sel_industry:
                popSelIndustry();
                break;
            case R.id.tv_province:
            case R.id.tv_city:
            case R.id.tv_county:
                // All three area fields open the same picker, which sets province, city and county
                // together.
                popAddressSel();
                break;
            case R.id.tv_sel_address_xx:
                // The chosen address and coordinates come back in onActivityResult.
                SelAddressLatlngActivity.start(this);
                break;
            case R.id.tv_sel_fu_bl:
                popSelBaoDanbl();
                break;

            default:
                break;
        }
    }

    /**
     * Fee tiers reshaped into IndustryBean so the single-item picker used for industries can also
     * show them. Each entry's id is sent as shop_fee_id.
     */
    private List<IndustryBean> baoDanBeanList;
    private IndustryBean selBaodan;

    private void popSelBaoDanbl() {
        if (baoDanBeanList == null) {
            baoDanBeanList = new ArrayList<>();
        }
        // The current selection is passed so the picker can start on it. Until loadBaoDanList
        // finishes, the list can be empty.
        AddressSelUtils.singlePicker(this, baoDanBeanList, selBaodan, new OnItemPickListener<IndustryBean>() {
            @Override
            public void onItemPicked(int i, IndustryBean province) {
                selBaodan = province;
                tvSelFuBl.setText(province.toString());
            }
        });
    }


    /**
     * Set only by the address picker callback. applyShop reads their area ids directly.
     */
    private Province province;
    private City city;
    private County county;

    private void popAddressSel() {

        AddressSelUtils.selPcc(this, new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showShortSafe("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                tvProvince.setText(province.getAreaName());
                tvCity.setText(city.getAreaName());
                tvCounty.setText(county.getAreaName());
                ApplyShopActivity.this.province = province;
                ApplyShopActivity.this.city = city;
                ApplyShopActivity.this.county = county;
            }
        });

    }


    /**
     * Binds the footer's upload button against the inflated footer view, because the footer is not
     * part of the activity's content layout.
     */
    class FooterViewHolder {
        @BindView(R.id.iv_upload)
        ImageView ivUpload;

        FooterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaced as a whole by loadIndusty. Until then popSelIndustry passes an empty list.
     */
    private List<IndustryBean> industryBeanList;
    private IndustryBean selIndustry;

    private void popSelIndustry() {
        if (industryBeanList == null) {
            industryBeanList = new ArrayList<>();
        }
        AddressSelUtils.singlePicker(this, industryBeanList, selIndustry, new OnItemPickListener<IndustryBean>() {
            @Override
            public void onItemPicked(int i, IndustryBean province) {
                selIndustry = province;
                tvSelIndustry.setText(province.toString());
            }
        });
    }

    /**
     * Appends one picker entry per fee tier to the existing list without clearing it. The name is
     * a fixed prefix plus percent1 and "%", so a tier with percent1 of 5 ends in "5%".
     */
    private void loadBaoDanList() {
        addSubscription(
                ShopoutServer.Builder.getServer().feeList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BaseListSubscriber<BaoDanBean>(mContext) {
                            @Override
                            public void handleSuccess(List<BaoDanBean> result) {
                                for (int i = 0; i < result.size(); i++) {
                                    IndustryBean industryBean = new IndustryBean();
                                    industryBean.setName("服务费" + result.get(i).getPercent1() + "%");
                                    industryBean.setId(result.get(i).getId());
                                    baoDanBeanList.add(industryBean);
                                }
                            }
                        })
        );
    }

    /**
     * mCase serves three purposes: it names the file part, it is the handlename value, and on
     * success it selects which document field and ImageView receive the URL.
     */
    private void uploadImg(String mCase, File file) {
        String atime = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part mli = MultipartBody.Part.createFormData(mCase, file.getName(), requestBody);


        MultipartBody.Part handlename = MultipartBody.Part.createFormData("handlename", mCase);
        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part apitype = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part appname = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part appos = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part appphone = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part appversion = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part identify = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part apptime = MultipartBody.Part.createFormData("apptime", atime);
        // Same signature scheme as the photo-list upload in selOk: MD5 of the key plus the first 8
        // digits of atime.
        MultipartBody.Part appsignn = MultipartBody.Part.createFormData("appsign", RxTool.Md5("SIGN_KEY_PLACEHOLDER" + atime.substring(0, 8)));

        addSubscription(Pubout.Builder.getServer()
                .uploadImage(
                        handlename,
                        mli,
                        user_id,
                        apitype,
                        appname,
                        appos,
                        appphone,
                        appversion,
                        identify,
                        apptime,
                        appsignn
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String url) {
                        RxToast.success("上传成功！");
                        // A name outside these four cases discards the returned URL.
                        switch (mCase) {
                            case "license_img":
                                licenseImg = url;
                                ImageLoadUitls.loadImage(ivYyzz, licenseImg);
                                break;
                            case "idcard_img":
                                idcardImg = url;
                                ImageLoadUitls.loadImage(ivSfzZm, idcardImg);
                                break;
                            case "idcard_img2":
                                idcardImg2 = url;
                                ImageLoadUitls.loadImage(ivSfzFm, idcardImg2);

                                break;
                            case "open_img":
                                openImg = url;
                                ImageLoadUitls.loadImage(ivBankImg, openImg);
                                break;
                        }
                    }
                }));
    }

    /**
     * The server result replaces the industry list that popSelIndustry shows.
     */
    private void loadIndusty() {
        addSubscription(
                IndexOutServer.Builder.getServer().industryList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BaseListSubscriber<IndustryBean>(mContext) {
                            @Override
                            public void handleSuccess(List<IndustryBean> result) {

                                industryBeanList = result;
                            }
                        })
        );
    }

    /**
     * Checks, in order: at least one extra photo, the required text fields, picked coordinates,
     * then the four document photos. The first failing check shows a toast and stops the submit.
     */
    private void applyShop() {
        String str = "";
        // Joins every non-null photo URL with a trailing "|"; photos still without a URL are
        // skipped.
        for (int i = 0; i < uploadImgAdapter.getData().size(); i++) {
            if (uploadImgAdapter.getData().get(i).getImg() != null) {
                str = str + uploadImgAdapter.getItem(i).getImg() + "|";
            }
        }
        if (TextUtils.isEmpty(str)) {
            ToastUtils.showShortSafe("请按要求上传图片");
            return;
        }
        // Drops the final separator, so "a.jpg|b.jpg|" becomes "a.jpg|b.jpg".
        String images = str.substring(0, str.length() - 1);

        // One call checks all listed inputs and shows a toast if any is empty.
        if (TextViewUtils.isEmptyWithToash(etShopName, tvSelIndustry, tvSelFuBl, tvProvince, tvCity, tvCounty, tvSelAddressXx, etLxr, etPhone, etDescription)) {
            return;
        }
        // The address text can be filled while latlng is unset, so the coordinates are checked
        // separately.
        if (TextUtils.isEmpty(latlng)) {
            ToastUtils.showLongSafe("请选择地址");
            return;
        }
        if (TextUtils.isEmpty(licenseImg) || TextUtils.isEmpty(idcardImg) || TextUtils.isEmpty(idcardImg2) || TextUtils.isEmpty(openImg)) {
            ToastUtils.showShortSafe("请按要求上传图片");
            return;
        }

        // The document URLs are sent under different keys: openImg as thumb, the two ID photos as
        // license1 and license2, and the licence photo as license3.
        Map<String, String> map = new HashMap<>(8);
        map.put("shop_name", TextViewUtils.getText(etShopName));
        map.put("thumb", openImg);
        map.put("contact_person", TextViewUtils.getText(etLxr));
        map.put("tel", TextViewUtils.getText(etPhone));
        map.put("province_id", province.getAreaId());
        map.put("city_id", city.getAreaId());
        map.put("district_id", county.getAreaId());
        // Sent as a fixed "0"; no town is picked on this screen.
        map.put("town_id", "0");
        map.put("address", TextViewUtils.getText(tvSelAddressXx));
        // For latlng "x,y" this sends y as latitude and x as longitude.
        map.put("latitude", latlng.split(",")[1]);
        map.put("longitude", latlng.split(",")[0]);
        map.put("license1", idcardImg);
        map.put("license2", idcardImg2);
        map.put("license3", licenseImg);
        // Both ids come from picker selections rather than from the text views that were validated
        // above.
        map.put("industry", selIndustry.getId());
        map.put("description", TextViewUtils.getText(etDescription));
        map.put("type", "1");
        map.put("shop_fee_id", selBaodan.getId());
        map.put("images", images);

        addSubscription(
                ShopinServer.Builder.getServer().applyShop(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<Object>(mContext) {
                                       // On success, shows the server message in a dialog and
                                       // closes the activity only when the user taps OK.
                                       @Override
                                       public void handSuccessResult(BaseObjResult<Object> result) {
                                           super.handSuccessResult(result);
                                           new ZQShowView(mContext)
                                                   .setText(result.getMsg() + "")
                                                   .setOkListener(new OnOkListener() {
                                                       @Override
                                                       public void onOk() {
                                                           finish();
                                                       }
                                                   })
                                                   .show();
                                       }

                                       @Override
                                       public void handleSuccess(Object result) {

                                       }
                                   }
                        )
        );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_upload:
                // Passes the current photo count, one past the last index, so the uploaded photo
                // is appended rather than replacing one.
                selImg(uploadImgAdapter.getData().size());
                break;
            default:
                break;
        }
    }
}
