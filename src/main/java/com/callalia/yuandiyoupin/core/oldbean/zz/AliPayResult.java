package com.callalia.yuandiyoupin.core.oldbean.zz;

import com.callalia.yuandiyoupin.core.oldbean.WxPayResult;

/**
 * What a pay call answers: the WeChat parameters (wx_url) or the Alipay order string (ali_url),
 * by the chosen pay code.
 */
public class AliPayResult {
    private WxPayResult wx_url;
    private String ali_url;

    public WxPayResult getWx_url() {
        return wx_url;
    }

    public String getAli_url() {
        return ali_url;
    }
}
