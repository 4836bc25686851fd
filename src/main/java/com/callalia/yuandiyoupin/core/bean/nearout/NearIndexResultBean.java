package com.callalia.yuandiyoupin.core.bean.nearout;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.core.bean.indexout.CatelistBean;

import java.util.List;

/**
 * Nearout/index: the banner ads (ad1), the promotion tiles (ad2, 4 to 6 entries) and the shop
 * categories (catelist) of the near page.
 */
public class NearIndexResultBean {
    private List<AdBean> ad1;
    private List<AdBean> ad2;
    private List<CatelistBean> catelist;

    public List<AdBean> getAd1() {
        return ad1;
    }

    public List<AdBean> getAd2() {
        return ad2;
    }

    public List<CatelistBean> getCatelist() {
        return catelist;
    }
}
