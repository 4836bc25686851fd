/*
 * Holds one goods item, used both for list rows and for the goods part of a detail page. It
 * carries prices, a reward amount, video, description, shipping, ranking, service promises,
 * group-buy figures and a flash-sale countdown. Every field has a getter and a setter, so a screen
 * can change its copy in place. Money values are strings and must be parsed. Only ranking_val and
 * last_time are numbers, and they read 0 when unset.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.util.List;

/**
 * A goods item as lists show it, and the goods part of a goods detail.
 */
public class GoodsBean {
    private String id;
    private String name;
    private String thumb;
    /**
     * Holds prices as text such as "99.00", so parse them before arithmetic. Parsing null or an
     * empty string throws.
     */
    private String price;
    private String market_price;
    /**
     * Holds the reward amount as text, kept apart from the prices.
     */
    private String give_yinb_money;
    private String level_name;
    /**
     * "0" means the goods has no video; otherwise the video URL.
     */
    private String video;
    private String subhead;
    private String content;
    private String shipping_fee;
    /**
     * Place in the shop's hot ranking; 0 means unranked.
     */
    private int ranking_val;
    private String service_name;
    /**
     * Holds the service promises, each with a name and an explanation; the list may be null, so
     * check it before iterating.
     */
    private List<ServiceInfoBean> service_info;
    /**
     * Holds group-buy figures: group_price, diff_price and team_people_num are text and need
     * parsing like the prices.
     */
    private String group_price;
    private String diff_price;
    private String team_people_num;
    /**
     * Seconds left in a flash sale.
     */
    private long last_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getGive_yinb_money() {
        return give_yinb_money;
    }

    public void setGive_yinb_money(String give_yinb_money) {
        this.give_yinb_money = give_yinb_money;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    /**
     * Check "0".equals(getVideo()) before treating the value as a URL. Calling equals on the
     * literal also copes with null.
     */
    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    /**
     * Returns an int field, which defaults to 0, so a goods whose data has no ranking reads as
     * unranked, not as first.
     */
    public int getRanking_val() {
        return ranking_val;
    }

    public void setRanking_val(int ranking_val) {
        this.ranking_val = ranking_val;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public List<ServiceInfoBean> getService_info() {
        return service_info;
    }

    public void setService_info(List<ServiceInfoBean> service_info) {
        this.service_info = service_info;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getDiff_price() {
        return diff_price;
    }

    public void setDiff_price(String diff_price) {
        this.diff_price = diff_price;
    }

    public String getTeam_people_num() {
        return team_people_num;
    }

    public void setTeam_people_num(String team_people_num) {
        this.team_people_num = team_people_num;
    }

    /**
     * Returns seconds, while a countdown timer needs milliseconds: 90 gives 90 * 1000 = 90000. The
     * field is a long, so that product is computed in long arithmetic and does not overflow for
     * large values.
     */
    public long getLast_time() {
        return last_time;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }

    /**
     * One service promise: its name and its explanation.
     */
    public static class ServiceInfoBean {
        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
