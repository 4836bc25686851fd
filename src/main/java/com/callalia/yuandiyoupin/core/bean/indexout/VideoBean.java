/*
 * Holds one video's title, add time, text and address; with no setters or constructor in the
 * class, the private fields are filled only by reflection, such as a JSON parser.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * One business-school video (Indexout/business_school_detail); video is the playable address.
 */
public class VideoBean {
    private String title;
    private String add_time;
    private String content;
    private String video;

    public String getTitle() {
        return title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getContent() {
        return content;
    }

    public String getVideo() {
        return video;
    }
}
