/*
 * Html.fromHtml calls getDrawable for each image; the UrlDrawable returned starts empty in a
 * maxWidth by maxWidth/2 box, and a Glide bitmap load fills it later. When the bitmap arrives, the
 * callback sizes a BitmapDrawable, puts it inside the UrlDrawable, resizes the outer bounds to
 * match and calls the editor's refreshImages.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.handle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view.RichEditText;

/**
 * Gives the rich editor a drawable for an image URL: an empty placeholder at once, replaced by the
 * picture scaled to the editor's width when it has been loaded.
 */
public class RichEditImageGetter implements Html.ImageGetter {

    private final Activity activity;
    private final RichEditText richEditText;

    public RichEditImageGetter(Activity activity, RichEditText richEditText) {
        this.activity = activity;
        this.richEditText = richEditText;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        final int maxWidth = maxWidth();
        // Reserves space before the load finishes: with a 1000 px content width, the placeholder
        // is 1000 × 500.
        urlDrawable.setBounds(0, 0, maxWidth, maxWidth / 2);
        Glide.with(activity).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Shrinks wide pictures to fit and never enlarges: a 2000 × 1500 bitmap with
                // maxWidth 1000 becomes 1000 × 750, while a 400 × 300 one stays 400 × 300.
                int width = Math.min(resource.getWidth(), maxWidth);
                int height = resource.getWidth() == 0 ? 0 : resource.getHeight() * width / resource.getWidth();
                BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), resource);
                drawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = drawable;
                // The outer bounds must change as well, because the text layout measures the
                // UrlDrawable, not the inner drawable.
                urlDrawable.setBounds(0, 0, width, height);
                richEditText.refreshImages();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    /**
     * Before the editor is laid out its width is 0, so the screen width is used instead. For
     * example, a width of 1080 with 24 px padding on each side gives 1032.
     */
    private int maxWidth() {
        int width = richEditText.getWidth() - richEditText.getPaddingLeft() - richEditText.getPaddingRight();
        if (width <= 0) {
            width = activity.getResources().getDisplayMetrics().widthPixels;
        }
        return width;
    }

    /**
     * Draws the loaded picture once there is one, nothing before.
     */
    static class UrlDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
