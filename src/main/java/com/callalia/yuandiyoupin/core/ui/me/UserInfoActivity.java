/*
 * Shows and edits the signed-in user's profile. On creation it fetches the profile through
 * UserOutServer and fills the views, and the save button sends the nickname and headimgurl through
 * UserinServer, then fetches again. A new avatar takes several steps: a tap asks for storage and
 * camera permissions and opens a chooser dialog, onActivityResult hands the picked or captured
 * image to UCrop, and the cropped file is uploaded through Pubout. headimgurl is the state these
 * paths share: loading and uploading write it, and editUser sends whatever it holds when save is
 * pressed.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.customeview.MyRxDialogChooseImage;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*用户资料*/
public class UserInfoActivity extends BaseActivity {


    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.btn_change_photo)
    Button btnChangePhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.rl_dj)
    RelativeLayout rlDj;
    @BindView(R.id.et_nick_name)
    XEditText tvNickName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Avatar URL that updateUserInfo sends. It stays null until setViewData or a finished upload
     * sets it, so a save before either sends null.
     */
    private String headimgurl = null;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.iv_changeimg)
    ImageView iv_changeimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initViews();
        loadUserInfo();
    }

    private void initViews() {
        setTitle("个人信息");
        // Only the exact value "1" hides these two hint views. Taps on the photo are gated
        // separately in onViewClicked, by the value "0".
        if (UserInfo.getInstance().getis_android_check().equals("1")) {
            tv_text.setVisibility(View.GONE);
            iv_changeimg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_change_photo, R.id.btn_save, R.id.civ_photo})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // action runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.civ_photo:
            case R.id.btn_change_photo:
                // Only "0" opens the picker. Any other value, "1" included, makes a tap on the
                // photo or its button do nothing.
                if (UserInfo.getInstance().getis_android_check().equals("0")) {
                    selImg();
                }
                break;
            case R.id.btn_save:
                updateUserInfo();
                break;
        }
    }


    /**
     * Fetches the profile on an io thread and delivers it on the main thread. The subscription is
     * registered through addSubscription, and setViewData is reached only through handleSuccess.
     */
    private void loadUserInfo() {
        addSubscription(UserOutServer.Builder.getServer().index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(UserInfoBean userInfoBean) {
                        setViewData(userInfoBean);
                    }
                }));
    }

    private void updateUserInfo() {
        // An empty nickname stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(TextViewUtils.getText(tvNickName))) {
            ToastUtils.showLongSafe("请输入昵称");
            return;
        }

        // The two middle arguments are always empty strings; only the nickname and headimgurl
        // vary.
        addSubscription(UserinServer.Builder.getServer().editUser(TextViewUtils.getText(tvNickName), "", "", headimgurl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object obj) {
                        ToastUtils.showShortSafe("修改成功");
                        // Reloading after success refills the views and the UserInfo fields from
                        // the server's copy, not from local input.
                        loadUserInfo();
                    }
                }));


    }

    private void uploadPhoto(File file) {


        // Keeps the first ten digits of the millisecond clock, which is the time in whole seconds:
        // 1234567890123 becomes "1234567890".
        String timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);

        // The cropped file is sent as the "photo" form part, typed image/jpeg and named after the
        // file itself.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);

        // The remaining parts are plain text fields sent with the image, in the order uploadImage
        // takes them.
        MultipartBody.Part handlename = MultipartBody.Part.createFormData("handlename", "photo");
        MultipartBody.Part user_id = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part apitype = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part appname = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part appos = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part appphone = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part appversion = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part identify = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part apptime = MultipartBody.Part.createFormData("apptime", timestamp);
        // The signature hashes a constant prefix joined to only the first eight digits of the
        // seconds stamp. With "1234567890" it hashes the prefix plus "12345678", so the value
        // stays the same for 100 seconds.
        MultipartBody.Part appsign = MultipartBody.Part.createFormData("appsign", RxTool.Md5("appdemo12369" + timestamp.substring(0, 8)));

        LogUtils.e("user_id:" + UserInfo.getInstance().getUserId());
        LogUtils.e("apitype:" + "app");
        LogUtils.e("appname:" + "demo");
        LogUtils.e("appos:" + "android");
        LogUtils.e("appphone:" + RxDeviceTool.getBuildBrandModel());
        LogUtils.e("appversion:" + RxAppTool.getAppVersionName(RxTool.getContext()));
        LogUtils.e("identify:" + RxDeviceTool.getIMEI(RxTool.getContext()));
        LogUtils.e("apptime:" + timestamp);
        LogUtils.e("appsign:" + RxTool.Md5("apitypeappname12369" + timestamp.substring(0, 8)));

        addSubscription(Pubout.Builder.getServer()
                .uploadImage(handlename, body, user_id, apitype, appname, appos, appphone, appversion, identify, apptime, appsign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String sf) {
                        RxToast.success("头像上传成功！");
                        // Stores the returned string as the new avatar URL and shows it at once.
                        // The profile receives it with the next updateUserInfo.
                        headimgurl = sf;
                        ImageLoadUitls.loadHeaderImage(civPhoto, sf);
                    }
                }));
    }

    /**
     * Copies the fetched profile into the views and into the UserInfo singleton. It runs on every
     * load, including the reload after a save.
     */
    private void setViewData(UserInfoBean sf) {
        headimgurl = sf.getHeadimgurl();
        ImageLoadUitls.loadHeaderImage(civPhoto, sf.getHeadimgurl());
        tvNickName.setText(sf.getNickname());
        tvUserName.setText(sf.getPhone());
        // tvRealName and tvIdCard show the first leader's name and phone, whatever the field names
        // suggest.
        tvRealName.setText(sf.getFirst_leader_name());
        tvIdCard.setText(sf.getFirst_leader_phone());
        tvAddress.setText(sf.getAddress());
        tvUserType.setText(sf.getLevel_name());
        UserInfo.getInstance().setHeadImgUrl(sf.getHeadimgurl());
        // Real-name status counts as set when realname is non-empty. The pay password counts as
        // set only when is_paypwd is exactly 1.
        UserInfo.getInstance().setSmrz(!sf.getRealname().isEmpty());
        UserInfo.getInstance().setPayPwd(sf.getIs_paypwd()==1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three request codes feed one chain: 5002 and 5001 start the cropper, and 69, the code
        // UCrop's start(Activity) uses, uploads the cropped result.
        switch (requestCode) {
            case 5002:
                // This branch takes the image URI from the returned intent, so a null intent is
                // skipped.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    initUCrop(data.getData()); // 获取图像的路径
                }
                break;
            case 5001:
                // This branch does not read data; it crops the URI that RxPhotoTool holds in
                // imageUriFromCamera.
                if (resultCode == Activity.RESULT_OK) {
                    initUCrop(RxPhotoTool.imageUriFromCamera); // 获取图像的路径
                }
                break;
            case 69:
                if (resultCode == Activity.RESULT_OK && null != data) {
                    // getOutput returns the destination URI chosen in initUCrop. It is turned into
                    // a File and uploaded.
                    final Uri resultUri = UCrop.getOutput(data);
                    File file = roadImageView(resultUri, civPhoto);
                    uploadPhoto(file);
                }
                break;
        }
    }

    /**
     * 选择图片地址
     */
    private void selImg() {
        /*
         * 添加权限申请
         */
        AndPermission.with(mContext).runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Runs only after both permission groups are granted. mContext is cast to
                        // Activity because the dialog's constructor takes one.
                        MyRxDialogChooseImage multiDialogView = new MyRxDialogChooseImage((Activity) mContext);
                        multiDialogView.show();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // On denial only a toast is shown, and the chooser is not opened.
                        RxToast.showToast(R.string.stroge_camera_permiss_ask);
                    }
                })
                .start();
    }

    /**
     * Resolves the URI to an absolute path with RxPhotoTool and wraps that path in a File.
     */
    private File roadImageView(Uri imageUri, ImageView mImageViewToShow) {
        LogUtils.e(imageUri);
        return new File(RxPhotoTool.getImageAbsolutePath(this, imageUri));

    }

    /**
     * Each crop writes to a new cache file named by the current time to the second, in the form
     * yyyyMMdd_HHmmss.jpg. Two crops started within one second therefore share a name.
     */
    private void initUCrop(Uri uri) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String strTime = sdf.format(new Date(time));

        //裁剪后图片保存在文件夹中

        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), strTime + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.colorPrimaryDark));
        options.setMaxScaleMultiplier(5f);
        options.setImageToCropBoundsAnimDuration(666);
        options.setCropGridColumnCount(3);
        options.setCropGridRowCount(3);
        // Forces a square crop and caps the output at 1000 by 1000 pixels. start(this) delivers
        // the result to onActivityResult.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(this);
    }
}
