/*
 * Opens the screen an ad points to, chosen by the ad's module string. The link value becomes a
 * goods id, a shop or category id, an article id or a full URL, depending on the module.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.SpecialAreaActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;

public class BannerJump {
    public static void jump(Context context,AdBean adBean){
        // A link of "0" means the ad has no target and nothing opens; this is checked before the
        // module. A module matching none of the branches also does nothing, and module must be
        // non-null once link is not "0".
        if(adBean.getLink().equals("0")){

        }else if(adBean.getModule().equals("goods")){
            GoodsInfoActivity.start(context,adBean.getLink());
        }else if(adBean.getModule().equals("shop")){
            ShopDetailActivity.start(context,adBean.getLink(),adBean.getTitle());
        }else if(adBean.getModule().equals("category")){
            SpecialAreaActivity.start(context,adBean.getLink(),adBean.getTitle());
        }else if(adBean.getModule().equals("article")){
            // The link is used as the article id, so link 42 opens the article-detail page ending
            // in "?id=42".
            String jumpUrl="http://shop.example//index.php/Api/Articleout/articleDetail?id="+adBean.getLink();
            WebToolsActivity.startWebActivity(context,adBean.getTitle(),jumpUrl);
        }else if(adBean.getModule().equals("link")){
            // The "link" and "false" modules both open the link itself as a full URL.
            WebToolsActivity.startWebActivity(context,adBean.getTitle(),adBean.getLink());
        }else if(adBean.getModule().equals("false")){
            WebToolsActivity.startWebActivity(context,adBean.getTitle(),adBean.getLink());
        }
    }
}
