/*
 * Lets the user rate and review a purchased order with two rating bars, a text field and a
 * horizontal strip of uploaded photos. start passes the goods and order ids as extras, and
 * onCreate reads them before building the views. Tapping the upload footer or an existing photo
 * hands a slot index to selImg. The base class later calls selOk with that index and the chosen
 * file; the file is uploaded and the returned string is stored at that slot or appended.
 * Submitting sends the ids, ratings, text and stored image strings in one request, and on success
 * broadcasts an order refresh and closes after a dialog.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.UploadImgAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderCommentActivity extends BaseImgActivity implements View.OnClickListener {

    /**
     * Ids read from the launching intent and sent unchanged with the review; each stays null if
     * its extra is absent.
     */
    private String goodsId = null;
    private String orderId = null;

    @BindView(R.id.et_pj_content)
    EditText etPjContent;
    @BindView(R.id.ratingbar_msxf)
    MaterialRatingBar ratingbarMsxf;
    @BindView(R.id.ratingbar_fwtd)
    MaterialRatingBar ratingbarFwtd;

    /**
     * Footer row holding the upload button; it is created in initHeaderView and attached in
     * initData, so it always sits after the photos.
     */
    private View footerView;
    private FooterViewHolder footerViewHolder;
    @BindView(R.id.list_upload)
    RecyclerView listUpload;
    private UploadImgAdapter uploadImgAdapter;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * The extra keys here must match the ones onCreate reads back.
     */
    public static void start(Context context, String goodId, String orderId) {
        Intent starter = new Intent(context, OrderCommentActivity.class);
        starter.putExtra("goods_id", goodId);
        starter.putExtra("order_id", orderId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goods_id");
        orderId = getIntent().getStringExtra("order_id");
        // The order of these calls matters. initHeaderView must create the footer before initData
        // adds it to the adapter, and initEvent needs both the footer holder and the adapter to
        // exist.
        initViews();
        initHeaderView();
        initData();
        initEvent();
    }

    private void initViews() {
        setTitle("评论");
        // Photos scroll sideways in a single row.
        listUpload.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void initEvent() {
        // The footer button has no annotation binding, so it is routed to onClick here by hand.
        footerViewHolder.ivUpload.setOnClickListener(this);
        uploadImgAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passing the tapped position makes selOk replace that photo instead of appending
                // a new one.
                selImg(position);
            }
        });
    }

    private void initHeaderView() {
        footerView = getLayoutInflater().inflate(R.layout.item_list_footer_upload_img, null);
        footerViewHolder = new FooterViewHolder(footerView);
    }

    private void initData() {
        uploadImgAdapter = new UploadImgAdapter();
        uploadImgAdapter.addFooterView(footerView);
        listUpload.setAdapter(uploadImgAdapter);
    }

    @Override
    @OnClick(R.id.btn_submit)
    public void onClick(View v) {
        // btn_submit arrives through the debounced binding listener, and iv_upload through the
        // listener set in initEvent.
        switch (v.getId()) {
            case R.id.iv_upload://选择图片
                // Using the current photo count as the slot makes selOk append: with three photos
                // the slot is 3, which is not below size 3.
                selImg(uploadImgAdapter.getData().size());
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * Receives the slot index given to selImg and the picked file, then uploads the file as a
     * multipart form together with client identity fields.
     */
    @Override
    protected void selOk(int viewId, File file) {
        //图片
        String timesTamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part apitype = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part appname = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part appos = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part appphone = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part appversion = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part identify = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        // apptime is the first ten digits of the millisecond clock, i.e. whole seconds:
        // 1234567890123 ms becomes "1234567890".
        MultipartBody.Part apptime = MultipartBody.Part.createFormData("apptime", timesTamp);
        // The sign is an MD5 of a fixed string followed by the first eight digits of that
        // timestamp, so for "1234567890" the appended part is "12345678".
        MultipartBody.Part appsign = MultipartBody.Part.createFormData("appsign", RxTool.Md5("APP_SIGN_SECRET" + timesTamp.substring(0, 8)));
        RequestBody picbody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The file goes under form field evaluate with its own name and is always typed
        // image/jpeg.
        MultipartBody.Part part_body = MultipartBody.Part.createFormData("evaluate", file.getName(), picbody);
        MultipartBody.Part handlename = MultipartBody.Part.createFormData("handlename", "evaluate");

        addSubscription(Pubout.Builder.getServer()
                .uploadImage(handlename, part_body, user_id, apitype, appname, appos, appphone,
                        appversion, identify, apptime, appsign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String bean) {
                        RxToast.success("上传成功！");
                        // The response string becomes the image entry whose getImg value submit
                        // later collects.
                        ImageBean imageBean = new ImageBean(bean);
                        // A slot below the list size means an existing photo was tapped and is
                        // replaced; otherwise the footer was tapped and the photo is appended.
                        if (viewId < uploadImgAdapter.getData().size()) {
                            uploadImgAdapter.setData(viewId, imageBean);
                        } else {
                            uploadImgAdapter.addData(imageBean);
                        }
                    }
                }));
    }

    /**
     * Sends the review. images is the JSON array text of every non-null stored photo, such as
     * ["a.jpg","b.jpg"], or [] when none was added.
     */
    private void submit() {
        Map<String, String> map = new HashMap<>(9);
        map.put("goods_id", goodsId);
        map.put("order_id", orderId);
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < uploadImgAdapter.getData().size(); i++) {
            if (uploadImgAdapter.getItem(i) != null) {
                jsonArray.put(uploadImgAdapter.getItem(i).getImg());
            }
        }
        LogUtils.e(jsonArray + "");
        // Ratings go as integer progress strings: service_attitude comes from ratingbarFwtd and
        // commodity_quality from ratingbarMsxf.
        map.put("service_attitude", String.valueOf(ratingbarFwtd.getProgress()));
        map.put("commodity_quality", String.valueOf(ratingbarMsxf.getProgress()));
        map.put("evaluation_content", TextViewUtils.getText(etPjContent));
        map.put("images", jsonArray + "");
        // Empty text stops here with a toast before any request is made, and the map built above
        // is dropped.
        if (TextUtils.isEmpty(etPjContent.getText())) {
            ToastUtils.showShortSafe("请输入评价内容");
            return;
        }
        addSubscription(OrderInServer.Builder.getServer().evaluate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object bean) {
                        // Broadcasts value 3 to the order lists: resumed OrderFragments reload at
                        // once, and paused ones reload in onResume.
                        RxBus.getDefault().post(RxCodeConstants.REFRENSH_ORDER, 3);
                        new ZQShowView(mContext).setText("评价完成")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        // The screen closes only when the user confirms the
                                        // dialog.
                                        finish();
                                    }
                                })
                                .show();
                    }
                }));
    }

    /**
     * Binds the upload button inside the separately inflated footer, which is not in the activity
     * layout and so needs its own bind call.
     */
    class FooterViewHolder {

        @BindView(R.id.iv_upload)
        ImageView ivUpload;

        FooterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
