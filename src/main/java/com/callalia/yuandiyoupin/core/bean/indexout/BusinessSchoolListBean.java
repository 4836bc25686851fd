package com.callalia.yuandiyoupin.core.bean.indexout;

import java.util.List;

/**
 * One page of business-school videos (Indexout/business_school_list).
 */
public class BusinessSchoolListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One video entry: id opens VideoActivity, photo is the cover.
     */
    public static class ListBean {
        private String id;
        private String photo;
        private String title;

        public String getId() {
            return id;
        }

        public String getPhoto() {
            return photo;
        }

        public String getTitle() {
            return title;
        }
    }
}
