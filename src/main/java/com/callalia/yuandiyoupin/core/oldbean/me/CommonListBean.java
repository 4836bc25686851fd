/*
 * Wraps one page of comments under the key common, and each comment holds the poster's avatar,
 * nickname, time and text as strings. If the reply omits the key the list is null, so check it
 * before iterating.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * One page of comments on an info board post (Userout/commonList).
 */
public class CommonListBean {
    private List<CommonBean> common;

    public List<CommonBean> getCommon() {
        return common;
    }

    /**
     * One comment.
     */
    public static class CommonBean {
        private String headimgurl;
        private String nickname;
        private String time;
        private String content;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
