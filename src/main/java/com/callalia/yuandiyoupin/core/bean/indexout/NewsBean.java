package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * A news headline of the home ticker. The ticker shows toString(), the title.
 */
public class NewsBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title == null ? "" : title;
    }
}
