package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * One saved search term. It is kept on the device by SearchHistoryUtils.
 */
public class SearchHistoryBean {
    private String searchStr;

    public SearchHistoryBean(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }
}
