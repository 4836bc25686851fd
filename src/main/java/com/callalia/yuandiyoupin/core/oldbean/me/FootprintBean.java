/*
 * Wraps one page of saved goods under the key list. Each entry is a read-only set of strings, and
 * price stays a string so it is shown exactly as sent.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * One page of goods the user keeps (Userout/footprint).
 */
public class FootprintBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One goods entry; goods_id opens the goods detail.
     */
    public static class ListBean {
        private String goods_id;
        private String name;
        private String thumb;
        private String price;
        private String add_time;

        public String getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
