package com.callalia.yuandiyoupin.core.bean.orderin;

import java.util.List;

/**
 * A top goods category (Goodsout/category): its groups are in gc, and each group's own
 * sub-categories in GcBeanX.gc.
 */
public class GoodsCategoryLeft {
    private String id;
    private String name;
    private List<GcBeanX> gc;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<GcBeanX> getGc() {
        return gc;
    }

    /**
     * A group of the right-hand panel: a name, an image shown when display is "1", and its
     * sub-categories.
     */
    public static class GcBeanX {
        private String id;
        private String name;
        private String photo;
        private String display;
        private List<GcBean> gc;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getDisplay() {
            return display;
        }

        public List<GcBean> getGc() {
            return gc;
        }

        /**
         * A sub-category; a tap opens its goods by id.
         */
        public static class GcBean {
            private String id;
            private String name;
            private String photo;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
