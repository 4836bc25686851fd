package com.callalia.yuandiyoupin.core.oldbean.shopcenter;

/**
 * One service-fee rate a new shop can choose (Shopout/feeList); percent1 is the rate in percent.
 */
public class BaoDanBean {
    private String id;
    private String percent1;

    public String getId() {
        return id;
    }

    public String getPercent1() {
        return percent1;
    }
}
