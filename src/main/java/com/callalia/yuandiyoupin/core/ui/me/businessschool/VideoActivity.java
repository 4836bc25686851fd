/*
 * Plays one business-school video and shows its title, time and HTML body. start puts the id into
 * the intent; onCreate reads it and requests the detail. setViewData sets the texts and starts
 * playback only when a video URL is present. Pausing, resuming and releasing the player follow the
 * activity's lifecycle.
 */
package com.callalia.yuandiyoupin.core.ui.me.businessschool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.VideoBean;
import com.callalia.yuandiyoupin.http.server.IndexOutServer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One business-school video (Indexout/business_school_detail, by "id"): the player, its title,
 * time and text.
 */
public class VideoActivity extends BaseActivity {

    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.tv_video_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * The id read from the intent; it is null when the activity was started without the extra.
     */
    private String id;

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, VideoActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        setTitle("商学院");
        // The screen has its own title bar, so the player's back button is not shown.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        loadData();
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>(4);
        // A missing id is sent as an empty string rather than left out, so the request always
        // carries the "id" key.
        map.put("id", id == null ? "" : id);
        addSubscription(IndexOutServer.Builder.getServer().business_school_detail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<VideoBean>(mContext) {
                    @Override
                    public void handleSuccess(VideoBean data) {
                        setViewData(data);
                    }
                }));
    }

    private void setViewData(VideoBean data) {
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getAdd_time());
        // The body is HTML and is rendered through Html.fromHtml. An empty body leaves the view's
        // layout text unchanged.
        if (!TextUtils.isEmpty(data.getContent())) {
            tvContent.setText(Html.fromHtml(data.getContent()));
        }
        if (!TextUtils.isEmpty(data.getVideo())) {
            // The true argument turns on caching while the video plays, and the title appears in
            // the player's own bar. Playback then starts right away.
            videoPlayer.setUp(data.getVideo(), true, data.getTitle());
            videoPlayer.startPlayLogic();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback while the screen is hidden; onResume resumes the same
        // player.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseAllVideos releases the player manager shared by all players, so nothing keeps
        // playing after this screen closes.
        GSYVideoManager.releaseAllVideos();
    }
}
