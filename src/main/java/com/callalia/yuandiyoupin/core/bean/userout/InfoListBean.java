/*
 * Wraps one page of info board posts as a list of ListBean items, each holding an author, a title,
 * a time, a text and a comment count as strings. Like its items, the wrapper has only getters, so
 * the values are filled by reflection.
 */
package com.callalia.yuandiyoupin.core.bean.userout;

import java.util.List;

/**
 * One page of info board posts (Userout/infoList).
 */
public class InfoListBean {
    /**
     * Null until filled, and getList returns it as it is, so a caller must handle both null and an
     * empty page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One post: author avatar and name, title, time, text and comment count.
     */
    public static class ListBean {
        private String id;
        private String headimgurl;
        private String nickname;
        private String title;
        private String content;
        private String add_time;
        private String common_number;

        public String getId() {
            return id;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }

        /**
         * The comment count is kept as text; InfoListAdapter puts a label in front of it and shows
         * it unchanged.
         */
        public String getCommon_number() {
            return common_number;
        }
    }
}
