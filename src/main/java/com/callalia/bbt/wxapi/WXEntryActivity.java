/*
 * Adds nothing to WXCallbackActivity; every WeChat callback this activity receives is handled by
 * the inherited code.
 */
package com.callalia.bbt.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
