package com.callalia.yuandiyoupin.core.bean.userout;

/**
 * One category of the info board (Userout/infoCategory).
 */
public class InfoCategoryBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
