/*
 * Holds one shop review: the reviewer as a UserBean with avatar and nickname, the text, the star
 * rating, the time and any photos, all read through getters.
 */
package com.callalia.yuandiyoupin.core.oldbean.near;

import java.util.List;

/**
 * One review of a shop (Shopout/shopComment). service_attitude is the star rating, e.g. "4".
 */
public class ShopPJBean {
    private UserBean user;
    private String content;
    /**
     * Holds text such as "4". Integer.parseInt turns that into 4, and a null value makes it throw.
     */
    private String service_attitude;
    private String time;
    /**
     * Holds photo URLs; the list may be null or empty, so check it before showing a gallery.
     */
    private List<String> images;

    public UserBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getService_attitude() {
        return service_attitude;
    }

    public String getTime() {
        return time;
    }

    public List<String> getImages() {
        return images;
    }

    public static class UserBean {
        private String headimgurl;
        private String nickname;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
