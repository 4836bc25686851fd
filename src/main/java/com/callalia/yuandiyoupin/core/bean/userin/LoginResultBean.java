package com.callalia.yuandiyoupin.core.bean.userin;

/**
 * The user a login (Userin/login, userByOpenid, bindOpenid) answers with. An empty or "0" user_id
 * from userByOpenid means the WeChat account is not bound to a phone yet.
 */
public class LoginResultBean {
    private String user_id;
    private String phone;

    public String getUser_id() {
        return user_id;
    }

    public String getPhone() {
        return phone;
    }
}
