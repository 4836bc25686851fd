// Stand-in for the Umeng share SDK (com.umeng.socialize), which Maven does not serve: only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;

/** An image given by url; the stand-in only keeps the url. */
public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
