package com.callalia.yuandiyoupin.core.oldbean.me;

/**
 * Remark text of Userout/change_remake, shown under the transfer and exchange forms.
 */
public class RemakeBean {

    private String remake;

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }
}
