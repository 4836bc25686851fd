package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * Logistics of an order (Orderout/get_logistics): one entry per package.
 */
public class LogisticsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One package: the carrier, its tracking number and the carrier's tracking page.
     */
    public static class ListBean {
        private String express_name;
        private String tracking_number;
        private String express_url;

        public String getExpress_name() {
            return express_name;
        }

        public String getTracking_number() {
            return tracking_number;
        }

        public String getExpress_url() {
            return express_url;
        }
    }
}
