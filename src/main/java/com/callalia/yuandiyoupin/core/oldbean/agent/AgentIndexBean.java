/*
 * Carries the agent's home-page data as read-only strings. With only getters and no constructor,
 * fields get values only by reflection during deserialization, and they stay null for any key the
 * reply lacks.
 */
package com.callalia.yuandiyoupin.core.oldbean.agent;

/**
 * Agentout/index: the agent's name, photo, phone, area and money figures.
 */
public class AgentIndexBean {
    private String realname;
    private String headimgurl;
    private String phone;
    private String area_id;
    /**
     * The money figures from here down are kept as strings exactly as sent, so callers must parse
     * them before comparing or adding them.
     */
    private String agent_money;
    private String tx_money;
    private String money;
    private String money_wait;
    private String wait_settle_money;
    private String have_settle_money;

    public String getRealname() {
        return realname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getPhone() {
        return phone;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getAgent_money() {
        return agent_money;
    }

    public String getTx_money() {
        return tx_money;
    }

    public String getMoney() {
        return money;
    }

    public String getMoney_wait() {
        return money_wait;
    }

    public String getWait_settle_money() {
        return wait_settle_money;
    }

    public String getHave_settle_money() {
        return have_settle_money;
    }
}
