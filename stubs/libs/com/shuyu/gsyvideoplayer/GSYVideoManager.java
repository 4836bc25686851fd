// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven does not serve: only the members this app calls.
package com.shuyu.gsyvideoplayer;

public final class GSYVideoManager {
    private GSYVideoManager() {
    }

    /** Nothing plays in the stand-in, so there is nothing to release. */
    public static void releaseAllVideos() {
    }
}
