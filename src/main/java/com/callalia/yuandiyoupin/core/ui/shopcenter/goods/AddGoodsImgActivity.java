/*
 * First step of adding or editing a goods item: it collects one cover image and a horizontal list
 * of carousel images. When a goods id is passed, the existing cover and images are loaded first,
 * from the user endpoint when type is "0" and from the shop endpoint otherwise. Image taps call
 * selImg with an id, and selOk uploads the chosen file and uses that id to decide whether the URL
 * becomes the cover, replaces a list item or is appended. Submit requires a cover and at least one
 * carousel image, writes them onto the bean and opens AddGoodsFormatActivity with the same bean,
 * goods id and type.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.UploadImgAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsDetailResultBean;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.ActivityControl;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddGoodsImgActivity extends BaseImgActivity {

    @BindView(R.id.iv_banner)
    RoundCornerImageView ivBanner;
    @BindView(R.id.iv_thumb)
    RoundCornerImageView ivThumb;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.list_upload)
    RecyclerView listUpload;
    private UploadImgAdapter uploadImgAdapter;
    private AddGoodsBean addGoodsBean = null;
    /**
     * Set by the detail load or a cover upload; submit is refused while it is null or empty.
     */
    private String thumb = null;
    private String goodsId = "";
    private String type = "";//是否用户提交
    /**
     * The bean, goods id and type placed here are read in initView and passed on to the next
     * screen.
     */
    public static void start(Context activity, AddGoodsBean addGoodsBean, String goodsId, String type) {
        Intent starter = new Intent(activity, AddGoodsImgActivity.class);
        starter.putExtra("addGoodsBean", addGoodsBean);
        starter.putExtra("goods_id", goodsId);
        starter.putExtra("type", type);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_img);
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);
        initView();
        initData();
        initEvent();
        //查询商品详情
        if (!TextUtils.isEmpty(goodsId)) {
            // Detail is only fetched for an existing goods id; "0" selects the user's goods, any
            // other type the shop's own goods.
            if (type.equals("0")) {
                LogUtils.e("用户上传"+type);
                //type为0则代表用户提交需要查询用户的商品
                goodsDetail0();
            } else {
                LogUtils.e("商家上传"+type);
                //查商家自己的商品
                goodsDetail();
            }
        }
    }

    private void initView() {
        // The extras must be read here, before onCreate checks goodsId and type.
        type = getIntent().getStringExtra("type");
        goodsId = getIntent().getStringExtra("goods_id");
        setTitle("添加商品");
        addGoodsBean = (AddGoodsBean) getSerializableExtra("addGoodsBean");
        // Lays the carousel images out in a single horizontal row.
        listUpload.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));
    }

    private void initData() {
        uploadImgAdapter = new UploadImgAdapter(true);
        listUpload.setAdapter(uploadImgAdapter);
    }

    private void initEvent() {
        ivThumb.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // -10 marks the cover, which selOk stores in thumb instead of the list.
                selImg(-10);
            }
        });
        ivBanner.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Passing the current size makes selOk append the upload as a new list item.
                selImg(uploadImgAdapter.getData().size());
            }
        });
        uploadImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // Any child click on an item removes that image from the list.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //删除
                adapter.remove(position);
            }
        });

        // Tapping an existing item passes its position, so selOk replaces that image in place.
        uploadImgAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //上传图片一张
                selImg(position);
            }
        });
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(final View v) {
                if (TextUtils.isEmpty(thumb)) {
                    ToastUtils.showLongSafe("请上传商品封面图片");
                    return;
                }
                String img = "";

                if (uploadImgAdapter.getData().size() <= 0) {
                    ToastUtils.showLongSafe("请上传商品轮播图片");
                    return;
                } else {
                    String json = "";
                    for (int i = 0; i < uploadImgAdapter.getData().size(); i++) {
                        // Joins the URLs with "|" and drops the trailing separator, e.g. a and b
                        // give "a|b|" then "a|b".
                        json += uploadImgAdapter.getItem(i).getImg() + "|";
                    }
                    if (!TextUtils.isEmpty(json)) {
                        img = json.substring(0, json.length() - 1);
                    }
                }
                // The cover and joined image string ride on the bean to the format step.
                addGoodsBean.setThumb(thumb);
                addGoodsBean.setImages(img);
                AddGoodsFormatActivity.start(mContext, addGoodsBean,goodsId,type);
            }
        });
    }

    /**
     * 查询商品详情
     */
    private void goodsDetail0() {
        Map<String, String> data = new HashMap<>();
        data.put("goods_id", goodsId);
        // Marks the detail request as one for a user-submitted goods item.
        data.put("is_user", "1");
        addSubscription(UserOutServer.Builder.getServer().goodsDetail(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AddGoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(AddGoodsDetailResultBean bean) {
                        // The cover is both shown and kept in thumb, so an unchanged cover still
                        // passes the submit check.
                        ImageLoadUitls.loadImage(ivThumb, bean.getGoods().getThumb());
                        thumb = bean.getGoods().getThumb();
                        for (int a = 0; a < bean.getImages().size(); a++) {
                            // Each image is inserted at its own index, so server images appear in
                            // server order ahead of any already in the list, e.g. [x] with [p, q]
                            // becomes [p, q, x].
                            uploadImgAdapter.addData(a, new ImageBean(bean.getImages().get(a)));
                        }
                    }
                }));
    }

    /**
     * 查询商品详情
     */
    private void goodsDetail() {
        Map<String, String> data = new HashMap<>();
        data.put("goods_id", goodsId);
        // Shop goods are looked up with the current user's shop id.
        data.put("shop_id", UserInfo.getInstance().getShop_id());
        addSubscription(ShopappServer.Builder.getServer().goodsDetail(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AddGoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(AddGoodsDetailResultBean bean) {
                        ImageLoadUitls.loadImage(ivThumb, bean.getGoods().getThumb());
                        thumb = bean.getGoods().getThumb();
                        for (int a = 0; a < bean.getImages().size(); a++) {
                            uploadImgAdapter.addData(a, new ImageBean(bean.getImages().get(a)));
                        }
                    }
                }));
    }

    @Override
    protected void selOk(final int viewId, File file) {
        // First ten digits of the millisecond clock, the whole seconds for a 13-digit value.
        String time = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        RequestBody photo = RequestBody.create(MediaType.parse("image/jpeg"), file);
        //设置上传的实体名和文件名
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), photo);
        //设置上传的请求参数url
        MultipartBody.Part handeName = MultipartBody.Part.createFormData("handlename", "photo");
        MultipartBody.Part userId = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part apitype = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part appname = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part appos = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part appphone = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part appversion = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part identify = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part apptime = MultipartBody.Part.createFormData("apptime", time);
        // Signed with the MD5 of a fixed prefix plus the first eight digits of apptime, constant
        // over each 100-second window.
        MultipartBody.Part appsign = MultipartBody.Part.createFormData("appsign", RxTool.Md5("<APP_SIGN_SECRET>" + time.substring(0, 8)));
        addSubscription(Pubout.Builder.getServer().uploadImage(handeName, body, userId, apitype, appname, appos, appphone, appversion, identify, apptime, appsign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String url) {
                        // -10 stores and shows the URL as the cover; other ids refer to list
                        // positions.
                        if (viewId == -10) {
                            thumb = url;
                            ImageLoadUitls.loadImage(ivThumb, url);
                        } else {
                            // An id inside the list replaces that item; an id at or past the end
                            // appends, which is what the banner tap's size id produces.
                            if (viewId < uploadImgAdapter.getData().size()) {
                                uploadImgAdapter.setData(viewId, new ImageBean(url));
                            } else {
                                uploadImgAdapter.addData(new ImageBean(url));
                            }
                        }
                    }
                }));
    }
}
