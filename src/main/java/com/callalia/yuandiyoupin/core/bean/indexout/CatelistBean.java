package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * One shop category of the near page (Nearout/index "catelist"): id, name and icon.
 */
public class CatelistBean {
    private String id;
    private String name;
    private String img;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
