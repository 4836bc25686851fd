/*
 * Loads images into ImageViews with Glide. A string containing "http:" or "https:" anywhere loads
 * as given. Any other string is treated as a path and prefixed with the shop host. The string
 * paths apply center-crop, high priority and a placeholder and error drawable. A null string
 * returns at once, so whatever image the view already shows stays.
 */
package com.callalia.yuandiyoupin.utils;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.callalia.yuandiyoupin.R;

import java.io.File;

public class ImageLoadUitls {
    public static void loadImage(View imageView, String imgurl) {
        // Views that are not ImageViews are skipped with no message; picloaderr serves as both the
        // error and the placeholder image.
        if (imageView instanceof ImageView) {
            loadImage((ImageView) imageView, imgurl, R.drawable.picloaderr, R.drawable.picloaderr);
        }
    }

    public static void loadImage(ImageView imageView, File imgfile) {
        // The File overload applies no options, so the image has no crop, placeholder or error
        // drawable.
        Glide.with(imageView.getContext()).load(imgfile).into(imageView);
    }

    public static void loadImage(ImageView imageView, String imgurl, int errorImageId, int placeholderId) {//加入默认图片
        if(imgurl==null){
            return;
        }

        // The check is contains rather than startsWith; "img/a.jpg" becomes the host plus
        // "img/a.jpg".
        if(imgurl.contains("http:")||imgurl.contains("https:")){
            RequestOptions options = new RequestOptions().centerCrop().placeholder(placeholderId).error(errorImageId).priority(Priority.HIGH);
            Glide.with(imageView.getContext()).load(imgurl).apply(options).into(imageView);
        }else{
            RequestOptions options = new RequestOptions().centerCrop().placeholder(placeholderId).error(errorImageId).priority(Priority.HIGH);
            Glide.with(imageView.getContext()).load("http://shop.example/"+ imgurl).apply(options).into(imageView);
        }
    }

    public static void loadHeaderImage(ImageView imageView, String imgurl) {//加入默认图片
        // Avatar loads use default_photo as both the error and the placeholder image, and
        // otherwise follow the same URL rule as loadImage.
        int errorImageId=R.drawable.default_photo;
        int placeholderId=R.drawable.default_photo;
        if(imgurl==null){
            return;
        }

        if(imgurl.contains("http:")||imgurl.contains("https:")){
            RequestOptions options = new RequestOptions().centerCrop().placeholder(placeholderId).error(errorImageId).priority(Priority.HIGH);
            Glide.with(imageView.getContext()).load(imgurl).apply(options).into(imageView);
        }else{
            RequestOptions options = new RequestOptions().centerCrop().placeholder(placeholderId).error(errorImageId).priority(Priority.HIGH);
            Glide.with(imageView.getContext()).load("http://shop.example/"+ imgurl).apply(options).into(imageView);
        }
    }

}
