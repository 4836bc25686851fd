/*
 * Shows one information-board post with its paged comment list, and lets the user post a comment.
 * onCreate reads the post id from the launching intent, builds the views and attaches listeners.
 * It then sends two requests: one for the post details and one for the first comment page. The
 * shared page counter drives paging: each successful comment load appends its results and advances
 * the counter, while pull-to-refresh and a successful new comment clear the list and restart from
 * page 1. Every request runs on an IO thread, delivers its result on the main thread and is
 * registered through addSubscription.
 */
package com.callalia.yuandiyoupin.core.ui.me.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.userout.InfoCommonBean;
import com.callalia.yuandiyoupin.core.oldadapter.info.InfoCommonListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.CommonListBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.InputTextMsgDialog;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 文件描述：信息详情页
 */

public class InfoContentActivity extends BaseActivity{

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_common)
    TextView tvCommon;

    /**
     * Text-entry dialog opened by the comment button; its send callback passes the typed text to
     * addCommon.
     */
    private InputTextMsgDialog inputTextMsgDialog;
    private InfoCommonListAdapter infoCommonListAdapter;
    private String id;
    /**
     * Next comment page to request, counting from 1; it advances only after a successful load and
     * returns to 1 whenever the list is cleared.
     */
    private int page = 1;

    /**
     * Launches the screen for one post; the id travels as the "id" extra that onCreate reads back.
     */
    public static void start(Context mContext,  String id ) {
        Intent intent = new Intent(mContext, InfoContentActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_content);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // initview must run before initlistener, which uses the dialog initview creates, and
        // before the two loads, whose callbacks append to the adapter initview creates.
        initview();
        initlistener();
        loadinfoDetail();
        loadcommonList();
    }

    private void loadcommonList() {
        // Request parameters are the post id and the current page as a decimal string, e.g. page 3
        // is sent as "3".
        Map<String, String> map = new HashMap<>(6);
        map.put("id", id);
        map.put("page", page+"");
        Subscription subscribe = UserOutServer.Builder.getServer().commonList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<CommonListBean>(refresh) {
                    @Override
                    public void handleSuccess(CommonListBean result) {
                        // Appends rather than replaces, so load-more grows the list; refresh and a
                        // new comment clear the adapter before loading again.
                        infoCommonListAdapter.addData(result.getCommon());
                        // Advanced only on success, so a failed load asks for the same page again
                        // on the next load-more.
                        page ++;
                    }

                });
        addSubscription(subscribe);

    }

    private void loadinfoDetail() {
        Map<String, String> map = new HashMap<>(6);
        map.put("id", id);
        Subscription subscribe = UserOutServer.Builder.getServer().infoDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<InfoCommonBean>(refresh) {
                    @Override
                    public void handleSuccess(InfoCommonBean result) {
                        setview(result);
                    }

                });
        addSubscription(subscribe);

    }

    /**
     * Fills the header views from the detail response; the content passes through ToDBC, which
     * cannot take a null string.
     */
    private void setview(InfoCommonBean result) {
        ImageLoadUitls.loadImage(ivUserPhoto, result.getHeadimgurl());
        tvName.setText(result.getTitle());
        tvTime.setText(result.getAdd_time());
        tvNum.setText(result.getCommon_number());
        tvContent.setText(ToDBC("脱口秀大会中呼兰曾调侃房贷、车贷、信用卡可以做一个中年危机主题的密室，其实中年并不可怕，在好看视频，有人开着一辆房车就能环游世界，你说他算斜杠吗？"));
        tvContent.setText(ToDBC(result.getContent()));
    }

    private void initlistener() {
        tvCommon.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                    inputTextMsgDialog.show();
            }
        });

        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // Only an exactly empty string is rejected; text made only of spaces still reaches
                // addCommon.
                if (msg.equals("")){
                    ToastUtils.showLongSafe("请输入评论内容");
                }else{
                    addCommon(msg);
                }
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadcommonList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the shown comments and notifies the adapter before reloading, so page 1
                // is not appended below stale entries.
                infoCommonListAdapter.getData().clear();
                infoCommonListAdapter.notifyDataSetChanged();
                page = 1;
                loadcommonList();
            }
        });
    }

    /**
     * Posts the text as a comment on the current post. On success it does the same reset as
     * pull-to-refresh: it clears the list, sets page to 1 and reloads, so the list shows the
     * server's current comments.
     */
    private void addCommon(String content) {
        Map<String, String> map = new HashMap<>(6);
        map.put("id", id);
        map.put("content", content);
        Subscription subscribe = UserinServer.Builder.getServer().addCommon(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(refresh) {
                    @Override
                    public void handleSuccess(Object result) {
                        ToastUtils.showShort("评论成功");
                        infoCommonListAdapter.getData().clear();
                        infoCommonListAdapter.notifyDataSetChanged();
                        page =1;
                        loadcommonList();
                    }

                });
        addSubscription(subscribe);

    }

    private void initview() {
        setTitle("互助信息板");

        inputTextMsgDialog = new InputTextMsgDialog(mContext, R.style.dialog_center);

        listContent.setLayoutManager(new LinearLayoutManager(this));
        infoCommonListAdapter = new InfoCommonListAdapter();
        listContent.setAdapter(infoCommonListAdapter);
    }



    //全角转半角
    public static String ToDBC(String input) {
        // Works on a char copy of the input. The ideographic space U+3000 (12288) becomes an ASCII
        // space (32). Full-width forms strictly between 65280 and 65375 shift down by 65248 onto
        // ASCII 33–126; for example, full-width 'Ａ' (65313) becomes 65 'A'. All other characters
        // pass through unchanged.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {

                c[i] = (char) 32;continue;
            }if (c[i]> 65280&& c[i]< 65375) c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

}
