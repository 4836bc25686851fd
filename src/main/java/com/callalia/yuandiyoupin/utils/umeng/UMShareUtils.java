package com.callalia.yuandiyoupin.utils.umeng;

import android.app.Activity;

import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares through the Umeng share SDK.
 */
public class UMShareUtils {

    /**
     * Shares a web link: the user picks WeChat friends or Moments in a bottom sheet, and the link
     * (with its title, description and thumbnail) goes to that platform; the result reaches the
     * listener.
     */
    public static void sharedLink(final Activity activity, String url, String title, String desc, UMImage image, final UMShareListener listener) {
        final UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(image);

        List<String> items = new ArrayList<>();
        items.add("微信好友");
        items.add("微信朋友圈");
        ZQAlertBottomView<String> shareView = new ZQAlertBottomView<>(activity);
        shareView.setTitle("分享到");
        shareView.setItemsText(items);
        shareView.setBottomText("取消");
        shareView.setItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                new ShareAction(activity)
                        .setPlatform(position == 0 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(listener)
                        .share();
            }
        });
        shareView.show();
    }
}
