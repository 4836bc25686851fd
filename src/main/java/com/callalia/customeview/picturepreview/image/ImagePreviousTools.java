/*
 * Collects a url list, an image loader and a start index, and show() turns them into a full-screen
 * black dialog with a ViewPager showing one ImageView per url and an "n/total" counter at the top.
 * Nothing is built before show(), and each call to show() builds a new dialog from the current
 * fields. The pager creates pages on demand, each page loads its url through the loader, and a tap
 * on any page dismisses the dialog.
 */
package com.callalia.customeview.picturepreview.image;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image preview: swipe between the images, tap one (or press back) to close.
 * Usage: with(ctx).setList(urls).setImageLoader(loader).setPosition(i).show().
 */
public class ImagePreviousTools {

    private final Context context;
    /**
     * Starts empty, so calling show() without setList gives an empty pager and a blank counter.
     */
    private List<String> list = new ArrayList<>();
    /**
     * The default is the shared Glide-backed instance.
     */
    private ImageLoaderImpl imageLoader = ImageLoaderImpl.getInstance();
    private int position;

    private ImagePreviousTools(Context context) {
        this.context = context;
    }

    public static ImagePreviousTools with(Context context) {
        return new ImagePreviousTools(context);
    }

    public ImagePreviousTools setList(List<String> list) {
        this.list = list;
        return this;
    }

    public ImagePreviousTools setImageLoader(ImageLoaderImpl imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Index of the image shown first; out-of-range values are clamped by the pager.
     */
    public ImagePreviousTools setPosition(int position) {
        this.position = position;
        return this;
    }

    public void show() {
        // This theme gives a black full-screen window with no title bar.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page object, so an identity
                // check matches page and view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pager calls this only for pages it keeps near the current one, so images
                // load as the user swipes towards them.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageLoader.displayImage(imageView, list.get(position));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem returned for this page.
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView tvIndex = new TextView(context);
        tvIndex.setTextColor(Color.WHITE);
        tvIndex.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.addView(tvIndex, indexParams);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions count from 0, so the counter adds 1: the third of five images shows
                // "3/5".
                tvIndex.setText((position + 1) + "/" + list.size());
            }
        });
        // false jumps to the page without a scroll animation; the next line sets the first counter
        // itself rather than waiting on the listener.
        pager.setCurrentItem(position, false);
        // getCurrentItem gives the index the pager actually settled on, and an empty list shows no
        // text instead of a counter such as "1/0".
        tvIndex.setText(list.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + list.size());

        dialog.setContentView(root);
        dialog.show();
    }
}
