/*
 * Feeds AdBean slides to a banner and chooses, per slide, between a video player and a plain
 * image. getItemViewType reads the slide's type through its real data index. onCreateHolder builds
 * either a FrameLayout holding a StandardGSYVideoPlayer or a center-cropped ImageView. onBindView
 * then loads the slide's photo URL into whichever holder it receives.
 */
package com.callalia.yuandiyoupin.utils.banner.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.banner.VideoHolder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner of a goods page. A slide of type 2 is the goods video (its photo is the video URL), any
 * other slide is a picture. Tapping the video plays it and posts false on RxBus 15, which stops
 * the banner's auto play; tapping again pauses it and posts true, which starts it again.
 */
public class GoodsInfoBannerAdapter extends BannerAdapter<AdBean, RecyclerView.ViewHolder> {
    private static final int TYPE_VIDEO = 2;
    /**
     * Used only to build the video player; the image views take the parent's context instead.
     */
    private final Activity activity;

    public GoodsInfoBannerAdapter(Activity activity, List<AdBean> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the banner's adapter position into an index into the data list
        // before the type is read. Any type other than 2 maps to 1, the image layout.
        return getData(getRealPosition(position)).getType() == TYPE_VIDEO ? TYPE_VIDEO : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIDEO) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            // Both slide kinds fill the banner on each axis, because the banner's pager requires
            // pages that match its size.
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            StandardGSYVideoPlayer player = new StandardGSYVideoPlayer(activity);
            frame.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new VideoHolder(frame, player);
        }
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, AdBean data, int position, int size) {
        if (holder instanceof VideoHolder) {
            final StandardGSYVideoPlayer player = ((VideoHolder) holder).player;
            // For a video slide the photo field holds the video URL; true turns on GSY's caching
            // while playing, and the title is left empty.
            player.setUp(data.getPhoto(), true, "");
            player.setOnClickListener(new View.OnClickListener() {
                // The toggle lives in the listener, which is replaced on each bind, so a rebound
                // video slide starts again from not playing.
                private boolean playing = false;

                @Override
                public void onClick(View v) {
                    playing = !playing;
                    if (playing) {
                        player.startPlayLogic();
                    } else {
                        player.onVideoPause();
                    }
                    RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, !playing);
                }
            });
        } else if (holder instanceof BannerImageHolder) {
            // Image slides load the same photo field as a picture URL.
            ImageLoadUitls.loadImage(((BannerImageHolder) holder).imageView, data.getPhoto());
        }
    }
}
