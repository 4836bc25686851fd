/*
 * Lets the user pick an info category and type text, then posts both to the server and closes once
 * the user acknowledges the server's reply message. onCreate fetches the category list into
 * industryBeanList. popSelIndustry shows that list in a single-choice picker and stores the choice
 * in selIndustry, which add reads when the add button is tapped.
 */
package com.callalia.yuandiyoupin.core.ui.me.info;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddInfoActivity extends BaseActivity {

    @BindView(R.id.tv_info_category)
    TextView tvInfoCategory;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    /**
     * Category last picked. It is set only by the picker callback, which also writes the item's
     * text into tvInfoCategory.
     */
    private IndustryBean selIndustry;
    /**
     * Stays null until the category request succeeds, and stays null if it fails.
     */
    private List<IndustryBean> industryBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_info);
        ButterKnife.bind(this);
        iniview();
        inittop();
    }

    private void iniview() {
        setTitle("添加");
    }
    /**
     * One handler for both bound views, told apart by id.
     */
    @OnClick({R.id.tv_info_category, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_info_category:
                popSelIndustry();
                break;
            case R.id.ll_add:
                add();
                break;
        }
    }
    /**
     * 添加
     */
    private void add() {
        // Stops when the check reports the content box or the category label as empty. In this
        // code the label only gets text from the picker, which also sets selIndustry, and the next
        // lines read selIndustry.
        if(TextViewUtils.isEmptyWithToash(etContent, tvInfoCategory)) return;


        Map<String,String> map = new HashMap<>(8);
        map.put("cat_id",selIndustry.getId());
        map.put("content",TextViewUtils.getText(etContent));

        // The request runs on the io scheduler and its result arrives on the main thread, since
        // the success path shows a dialog and finishes the activity.
        addSubscription(UserinServer.Builder.getServer().addInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext){
                    @Override
                    public void handleSuccess(Object resbean) {
                    }

                    // Overrides the result-level hook because it needs the message of the whole
                    // response. The dialog's OK button calls finish, so the screen stays open
                    // until the user confirms.
                    @Override
                    public void handSuccessResult(BaseObjResult<Object> baseObjResult) {
                        super.handSuccessResult(baseObjResult);
                        new ZQShowView(mContext)
                                .setText(""+baseObjResult.getMsg())
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        finish();
                                    }
                                })
                                .show();
                    }
                }));
    }

    private void inittop() {
        addSubscription(UserOutServer.Builder.getServer().infoCategory2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseListSubscriber<IndustryBean>() {
                    @Override
                    public void handleSuccess(List<IndustryBean> list) {
                        industryBeanList = list;
                    }
                }));
    }
    /**
     * 选择行业
     */
    private void  popSelIndustry() {
        // If the categories have not arrived or their request failed, the picker gets an empty
        // list rather than null.
        if (industryBeanList == null) {
            industryBeanList = new ArrayList<>();
        }


        AddressSelUtils.singlePicker(this, industryBeanList, selIndustry, new OnItemPickListener<IndustryBean>() {
            @Override
            public void onItemPicked(int position, IndustryBean item) {
                selIndustry = item;
                tvInfoCategory.setText(item.toString());
            }
        });

    }
}
