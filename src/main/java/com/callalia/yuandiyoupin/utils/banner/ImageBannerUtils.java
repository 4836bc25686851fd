package com.callalia.yuandiyoupin.utils.banner;

import android.app.Activity;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

/**
 * Sets a banner up for pictures: each slide is an AdBean whose photo is shown, with a dot
 * indicator and auto play that follows the activity's life. The data comes later through
 * banner.setDatas(List<AdBean>).
 */
public class ImageBannerUtils {

    @SuppressWarnings("unchecked")
    public static void ImageBanner(Activity activity, Banner banner) {
        banner.setAdapter(new BannerImageAdapter<AdBean>(new ArrayList<AdBean>()) {
            @Override
            public void onBindView(BannerImageHolder holder, AdBean data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoadUitls.loadImage(holder.imageView, data.getPhoto());
            }
        });
        banner.setIndicator(new CircleIndicator(activity));
        if (activity instanceof LifecycleOwner) {
            banner.addBannerLifecycleObserver((LifecycleOwner) activity);
        }
    }
}
