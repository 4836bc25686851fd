/*
 * Builds an after-sale request screen for one sub-order. onCreate wires views, dialogs and
 * listeners in a fixed order, then loads the sub-order details. Those details fill the product
 * views and set the ids and the maximum quantity that a later submit sends. Picked images are
 * uploaded one at a time, and each returned value replaces or extends the adapter list. On submit,
 * all image values are packed into a JSON array and sent together with the chosen refund type, the
 * reason, the note and the quantity.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderImgAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.order.SubOrderDBean;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Image picking comes from BaseImgActivity: selImg(position) starts a pick, and selOk(viewId,
 * file) receives that position back as viewId. The activity's own onClick handles only the footer
 * upload button; the ButterKnife-bound buttons go to onViewClicked.
 */
public class AfterSaleActivity extends BaseImgActivity implements View.OnClickListener {

    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.list_img)
    RecyclerView listImg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.pay_num)
    TextView payNum;
    @BindView(R.id.tv_cz_num)
    TextView tvCzNum;
    @BindView(R.id.tv_copy_type)
    TextView tvCopyType;
    @BindView(R.id.tv_copy_cause)
    TextView tvCopyCause;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    private OrderImgAdapter uploadImgAdapter;

    private View footerView;
    private FooterViewHolder footerViewHolder;

    /**
     * Created in initData, given its callback in initEvent and its options in orderInfo's success
     * handler.
     */
    private AfterSaleDialog dialog = null;

    private String goodsId = null;
    private String orderGoodsId = null;
    /**
     * Upper bound for the return quantity. It stays 1 until the order detail arrives and sets it
     * from goods_num.
     */
    private int goodsNum = 1;

    /**
     * Sub-order id taken from the launching intent and used to request the order detail.
     */
    private String id = null;

    /**
     * These ids stay null until orderInfo succeeds or the matching dialog reports a choice, and
     * returnOrder sends them as they are.
     */
    private String zorderId = null;

    private String refundId = null;

    private RefundReasonDialog reasonDialog = null;

    private String reasonId = null;

    /**
     * The dialog reports an id and a display label. The id is stored for the submit, and the label
     * is shown.
     */
    private AfterSaleDialog.CallBack guiCallBack = new AfterSaleDialog.CallBack() {
        @Override
        public void onSel(String cn, String spec) {
            refundId = cn;
            tvCopyType.setText(spec);
        }
    };

    /**
     * The reason dialog passes one string, which is both displayed and stored as reasonId.
     */
    private RefundReasonDialog.CallBack guiCallBackCallBack = new RefundReasonDialog.CallBack() {
        @Override
        public void onSel(String cn) {
            tvCopyCause.setText(cn);
            reasonId = cn;
        }
    };


    /**
     * Starts the screen for the given sub-order id. onCreate reads it back under the same "id"
     * key.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, AfterSaleActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initViews();
        initHeaderView();
        initData();
        initEvent();
        orderInfo();
    }

    private void initEvent() {
        // The footer button appends a new image. Tapping an existing item passes its position to
        // selImg so the upload replaces that image.
        footerViewHolder.ivUpload.setOnClickListener(this);
        uploadImgAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selImg(position);
            }
        });

        dialog.setCallBack(guiCallBack);
        reasonDialog.setCallBack(guiCallBackCallBack);

        etSuggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count of the note after every edit.
                tvTextNum.setText(s.toString().length() + "");
            }
        });

    }

    private void initHeaderView() {

        // Inflated with a null parent, so it is laid out only once the adapter attaches it as a
        // footer.
        footerView = getLayoutInflater().inflate(R.layout.item_list_order_upload_img, null);

        footerViewHolder = new FooterViewHolder(footerView);

    }

    private void initData() {

        uploadImgAdapter = new OrderImgAdapter();
        uploadImgAdapter.addFooterView(footerView);
        listImg.setAdapter(uploadImgAdapter);

        dialog = new AfterSaleDialog(this);
        reasonDialog = new RefundReasonDialog(this);

    }

    private void initViews() {
        setTitle("提交审核");
        // Horizontal row of uploaded images, with the upload footer after them.
        listImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @OnClick({R.id.iv_copy_cause, R.id.iv_copy_type, R.id.iv_num_add, R.id.iv_num_end, R.id.tv_submit})
    public void onViewClicked(View view) {

        // Repeated taps on the same view within AntiShake's window are dropped, on top of
        // ButterKnife's own debouncing.
        if (AntiShake.check(view.getId()))     //判断是否多次点击
        {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_num_add:
                // Steps the displayed quantity up, but never past goodsNum. With goodsNum 3 and
                // "3" shown, chNum becomes 4, so the method returns and the text stays "3".
                int chNum = Integer.parseInt(TextViewUtils.getText(tvCzNum)) + 1;
                LogUtils.e(chNum);
                LogUtils.e(goodsNum);
                if (chNum > goodsNum) {
                    return;
                }
                tvCzNum.setText(chNum + "");
                break;
            case R.id.iv_num_end:
                // Steps the quantity down, stopping at 1. With "1" shown, chNum becomes 0, so the
                // method returns.
                chNum = Integer.parseInt(TextViewUtils.getText(tvCzNum)) - 1;
                if (chNum < 1) {
                    return;
                }
                tvCzNum.setText(chNum + "");
                break;
            case R.id.iv_copy_type:
                dialog.show();
                break;
            case R.id.iv_copy_cause:
                reasonDialog.show();
                break;
            case R.id.tv_submit:
                // Submitting needs a non-empty note. The helper shows its own toast when the field
                // is empty.
                if (TextViewUtils.isEmptyWithToash(etSuggest)){
                    return;
                }
                returnOrder();
                break;
        }
    }

    private void returnOrder() {

        // Each image value returned by the upload endpoint goes into one JSON array, sent as a
        // single string parameter, for example ["a","b"] for two images.
        JSONArray jsonArray = new JSONArray();

        for (ImageBean bean : uploadImgAdapter.getData()) {
            jsonArray.put(bean.getImg());
        }

        addSubscription(OrderInServer.Builder.getServer()
                .returnOrder(zorderId, refundId, reasonId, jsonArray.toString(), goodsId, TextViewUtils.getText(etSuggest), orderGoodsId, TextViewUtils.getText(tvCzNum))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        // Broadcasts a refresh event on RxBus so order screens can reload. The
                        // activity closes only after the user confirms the success dialog.
                        RxBus.getDefault().post(RxCodeConstants.REFRENSH_ORDER, 10);

                        new ZQShowView(mContext)
                                .setText("提交成功")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        finish();
                                    }
                                }).show();
                    }
                }));

    }

    @Override
    protected void selOk(int viewId, File file) {

        // Keeps the first 10 digits of the millisecond clock, which is whole seconds. For example,
        // 1700000000123 becomes "1700000000".
        String apptime = String.valueOf(System.currentTimeMillis()).substring(0, 10);

        //创建 RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
//第一参数：上传的文件的key;第二个参数：文件名；第三个参数RequestBody
        MultipartBody.Part photo = MultipartBody.Part.createFormData("after", file.getName(), requestFile);

        MultipartBody.Part handlename = MultipartBody.Part.createFormData("handlename", "after");


        MultipartBody.Part useridpart = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());

        MultipartBody.Part apitypepart = MultipartBody.Part.createFormData("apitype", "app");

        MultipartBody.Part appnamepart = MultipartBody.Part.createFormData("appname", "demo");

        MultipartBody.Part appospart = MultipartBody.Part.createFormData("appos", "android");

        MultipartBody.Part appphonepart = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());

        MultipartBody.Part appversionpart = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));

        MultipartBody.Part identifypart = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));

        MultipartBody.Part apptimepart = MultipartBody.Part.createFormData("apptime", apptime);

        // The request signature is an MD5 of a fixed prefix and constant plus only the first 8
        // digits of apptime. With apptime "1700000000", the hashed suffix is "17000000", so the
        // signature changes once every 100 seconds.
        String appsignstr = RxTool.Md5("appdemo" + "APP_SIGN_SECRET" + apptime.substring(0, 8));
        MultipartBody.Part appsignpart = MultipartBody.Part.createFormData("appsign", appsignstr);

        addSubscription(Pubout.Builder.getServer()
                .uploadImage(handlename, photo, useridpart,
                        apitypepart, appnamepart, appospart,
                        appphonepart, appversionpart, identifypart,
                        apptimepart, appsignpart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String data) {
                        RxToast.success("上传成功！");
                        ImageBean imageBean = new ImageBean(data);
                        // viewId is the position passed to selImg. For an existing item it
                        // replaces that entry. From the footer it equals the list size, so with 2
                        // images, viewId 2 is not below 2 and the image is appended.
                        if (viewId < uploadImgAdapter.getData().size()) {
                            uploadImgAdapter.setData(viewId, imageBean);
                        } else {
                            uploadImgAdapter.addData(imageBean);
                        }
                    }
                })
        );
    }

    /**
     * Loads the sub-order detail that every other action depends on. On failure the error text is
     * toasted and the screen closes, so the form is never used without order data.
     */
    private void orderInfo() {
        addSubscription(OrderOutServer.Builder.getServer()
                .subOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<SubOrderDBean>(mContext) {

                    @Override
                    public void handleSuccess(SubOrderDBean data) {
                        ImageLoadUitls.loadImage(ivGoodsImg, data.getGoods_thumb());
                        goodsId = data.getGoods_id();
                        orderGoodsId = data.getId();
                        tvGoodsName.setText(data.getGoods_name());
                        tvPrice.setText(data.getGoods_price());

                        payNum.setText(data.getGoods_num());
                        // Parsed from the same string shown in payNum. It caps the quantity
                        // stepper.
                        goodsNum = Integer.parseInt(data.getGoods_num());

                        zorderId = data.getOrder_id();

                        // Fills the refund-type and reason dialogs with the options the server
                        // returns for this order.
                        dialog.setCnList(data.getRefund_type());
                        reasonDialog.setCnList(data.getReason());

                    }

                    @Override
                    public void handleFail(String failJo) {
                        RxToast.showToastShort(failJo);
                        finish();
                    }

                })

        );
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_upload:
                // Passing the current size makes selOk append the result rather than replace an
                // item.
                selImg(uploadImgAdapter.getData().size());
                break;
        }
    }

    /**
     * Binds the upload button inside the inflated footer, which is separate from the activity's
     * own layout.
     */
    class FooterViewHolder {

        @BindView(R.id.iv_upload)
        ImageView ivUpload;

        FooterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
