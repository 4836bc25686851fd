package com.callalia.yuandiyoupin.utils.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A banner slide that holds a video player (the goods video on the goods pages). The player sits
 * inside the slide's view, so its own clicks do not reach the banner's click listener.
 */
public class VideoHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;

    public VideoHolder(@NonNull View view, StandardGSYVideoPlayer player) {
        super(view);
        this.player = player;
    }
}
