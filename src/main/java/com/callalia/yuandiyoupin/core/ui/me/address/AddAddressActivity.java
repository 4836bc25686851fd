/*
 * Form for adding a shipping address, or for editing one passed in as the "data" extra. Whether
 * that extra is present decides the title, whether the fields are prefilled, and which server call
 * the submit button makes. The region picker stores province, city and county area ids in fields.
 * These are sent together with the typed name, phone and street address, and the switch is sent as
 * is_default "1" or "0". A contact picker, reached after the contacts permission is granted, fills
 * the name and phone through onActivityResult. After either server call succeeds, a dialog is
 * shown whose OK closes the screen.
 */
package com.callalia.yuandiyoupin.core.ui.me.address;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.callalia.customeview.widgets.SwitchView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.http.server.AddressInServer;
import com.callalia.yuandiyoupin.utils.AddressPickTask;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_address_sel)
    TextView btnAddressSel;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.ibtn_add_contact)
    ImageButton ibtnAddContact;
    @BindView(R.id.sv_default)
    SwitchView svDefault;

    /**
     * These three hold area ids, not names; the readable names appear only in btnAddressSel's
     * text. They stay null until the picker runs or an existing address is loaded.
     */
    private String province;
    private String city;
    private String county;
    /**
     * Non-null means edit mode: the title, the prefilled fields and the submit branch all depend
     * on it.
     */
    private AddressBean addressBean;

    /**
     * Pass null to open an empty form for a new address, or an existing address to edit it.
     */
    public static void start(Context context, AddressBean data) {
        Intent starter = new Intent(context, AddAddressActivity.class);
        starter.putExtra("data", data);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        // New addresses default to being the default address; setViewData, called afterwards
        // through initViews, replaces this with the stored flag in edit mode.
        svDefault.setOpened(true);
        initViews();
    }

    private void initViews() {
        setTitle("添加地址");
        addressBean = (AddressBean) getIntent().getSerializableExtra("data");
        if (addressBean != null) {
            setViewData();
        }
    }

    private void setViewData() {
        setTitle("修改地址");
        etName.setText(addressBean.getConsignee());
        etPhone.setText(addressBean.getPhone());
        etAddress.setText(addressBean.getAddress());
        province = addressBean.getProvince();
        city = addressBean.getCity();
        county = addressBean.getDistrict();
        btnAddressSel.setText(addressBean.getProvince_name() + "\t" + addressBean.getCity_name() + "\t" + addressBean.getDistrict_name());
        // Only the exact string "1" turns the switch on; null or any other value leaves it off.
        svDefault.setOpened("1".equals(addressBean.getIs_default()));
    }

    @OnClick({R.id.ibtn_add_contact, R.id.btn_address_sel, R.id.btn_submit})
    public void onViewClicked(View view) {
        // A repeated click on the same view, as reported by AntiShake, is ignored.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击

            return;
        }
        switch (view.getId()) {
            case R.id.ibtn_add_contact:
                readContacts();
                break;
            case R.id.btn_address_sel:
                popAddressSel();
                break;
            case R.id.btn_submit:
                // The same button updates the existing record when one was passed in, and
                // otherwise creates a new one.
                if (addressBean != null) {
                    edit();
                } else {
                    submit();
                }
                break;
        }
    }

    private void edit() {
        // Unlike submit, there is no region check here, because the area ids were prefilled from
        // the existing address.
        if (TextViewUtils.isEmptyWithToash(etName, etPhone, etAddress)) {
            return;
        }
        Map<String, String> map = new HashMap<>(8);
        map.put("consignee", TextViewUtils.getText(etName));
        map.put("phone", TextViewUtils.getText(etPhone));
        map.put("province", province);
        map.put("city", city);
        map.put("district", county);
        map.put("address", TextViewUtils.getText(etAddress));
        // The country is always sent as "0" on both edit and add.
        map.put("country", "0");
        // Tells the server which stored address to overwrite.
        map.put("address_id", addressBean.getId());

        if (svDefault.isOpened()) {
            map.put("is_default", "1");
        } else {
            map.put("is_default", "0");
        }
        addSubscription(AddressInServer
                .Builder
                .getServer()
                .editAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        new ZQShowView(mContext)
                                .setText("修改完成")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        finish(); //关闭界面
                                    }
                                })
                                .show();
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled, and the request code is not inspected; readContacts
        // starts the only request, with code 0.
        if (resultCode == RESULT_OK) {
            //获取联系人的ID
            //获取联系人的姓名
            ContentResolver reContentResolverol = getContentResolver();
            // The returned URI points to the chosen contact, and only its first row is read for
            // the name and id.
            Cursor cursor = managedQuery(data.getData(), null, null, null, null);
            cursor.moveToFirst();
            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            // The contact's _ID becomes the CONTACT_ID filter for the query of phone rows below.
            String userId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
            //获取联系人的电话号码
            Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{userId}, null);
            if (phone != null) {
                // Every phone row overwrites the fields, so a contact with several numbers ends up
                // with the last one. Spaces are stripped, turning "138 0000 0000" into
                // "13800000000".
                while (phone.moveToNext()) {
                    String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    etName.setText(username);
                    etPhone.setText(usernumber.replace(" ", ""));
                }

            }
            // Only the phone cursor is closed here; the first cursor came from managedQuery.
            if (phone != null) {
                phone.close();
            }
        }
    }

    /**
     * Besides the three text fields, a new address also needs a region, checked through the
     * province id alone.
     */
    private void submit() {
        if (TextViewUtils.isEmptyWithToash(etName, etPhone, etAddress)) {
            return;
        }
        if (TextUtils.isEmpty(province)) {
            ToastUtils.showShortSafe("请选择地址");
            return;
        }
        Map<String, String> map = new HashMap<>(8);
        map.put("consignee", TextViewUtils.getText(etName));
        map.put("phone", TextViewUtils.getText(etPhone));
        map.put("province", province);
        map.put("city", city);
        map.put("district", county);
        map.put("address", TextViewUtils.getText(etAddress));
        map.put("country", "0");
        if (svDefault.isOpened()) {
            map.put("is_default", "1");
        } else {
            map.put("is_default", "0");
        }
        addSubscription(AddressInServer
                .Builder
                .getServer()
                .addAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        new ZQShowView(mContext)
                                .setText("添加完成")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        finish(); //关闭界面
                                    }
                                })
                                .show();
                    }
                }));
    }

    /**
     * Asks for the contacts permission at runtime. If it is granted, the system contact picker
     * opens with request code 0 and its result arrives in onActivityResult; if it is denied, only
     * a toast is shown.
     */
    private void readContacts() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_CONTACTS)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent1 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        startActivityForResult(intent1, 0);
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                ToastUtils.showShortSafe("请打开联系人权限");
            }
        })
                .start();
    }

    /**
     * On a successful pick, the three area ids are stored for the request and the three names are
     * shown tab-separated on the selector. If the data fails to load, only a toast appears and the
     * earlier choice is kept.
     */
    private void popAddressSel() {
        AddressSelUtils.selPcc(this, new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showShortSafe("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                AddAddressActivity.this.province = province.getAreaId();
                AddAddressActivity.this.city = city.getAreaId();
                AddAddressActivity.this.county = county.getAreaId();
                btnAddressSel.setText(province.getAreaName() + "\t" + city.getAreaName() + "\t" + county.getAreaName());
            }
        });
    }
}
