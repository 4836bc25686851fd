package com.callalia.customeview.picturepreview.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the preview images with Glide. The url is used as given.
 */
public class ImageLoaderImpl {

    private static final ImageLoaderImpl INSTANCE = new ImageLoaderImpl();

    private ImageLoaderImpl() {
    }

    public static ImageLoaderImpl getInstance() {
        return INSTANCE;
    }

    public void displayImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
