/*
 * Carries everything the home page draws from one response: two banner lists, the category grid,
 * the news ticker, six numbered ad blocks (ad4_1 to ad4_6) and three goods sections. The blocks
 * reuse a few shapes through inheritance: Ad42Bean to Ad44Bean add nothing to Ad41Bean (title,
 * content and an AdBean list), Ad46Bean adds nothing to Ad45Bean (an AdBean list only), and
 * GoodsGroupBean adds nothing to GoodsTodayBean (title, desc and a goods list). Every field starts
 * null, or 0 for reset_time, until set.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import java.util.List;

/**
 * The home page (Indexout/mall).
 */
public class ShopIndexResultBean {
    /**
     * Top banner.
     */
    private List<AdBean> ad1;
    /**
     * Second banner.
     */
    private List<AdBean> ad2;
    /**
     * The category grid (the same item as the near page's grid).
     */
    private List<CatelistBean> catelist;
    /**
     * Each NewsBean prints as its title through toString, and as an empty string when the title is
     * null.
     */
    private List<NewsBean> news;
    /**
     * ad4_1 to ad4_4 share the Ad41Bean shape, so code taking an Ad41Bean can fill any of these
     * four blocks.
     */
    private Ad41Bean ad4_1;
    private Ad42Bean ad4_2;
    private Ad43Bean ad4_3;
    private Ad44Bean ad4_4;
    /**
     * Videos; each entry's ad_id opens the video.
     */
    private Ad45Bean ad4_5;
    /**
     * Brands.
     */
    private Ad46Bean ad4_6;
    /**
     * goods_today and goods_group share the GoodsTodayBean shape; goods_flash has no desc but adds
     * a reset_time.
     */
    private GoodsTodayBean goods_today;
    private GoodsFlashBean goods_flash;
    private GoodsGroupBean goods_group;

    public List<AdBean> getAd1() {
        return ad1;
    }

    public void setAd1(List<AdBean> ad1) {
        this.ad1 = ad1;
    }

    public List<AdBean> getAd2() {
        return ad2;
    }

    public void setAd2(List<AdBean> ad2) {
        this.ad2 = ad2;
    }

    public List<CatelistBean> getCatelist() {
        return catelist;
    }

    public void setCatelist(List<CatelistBean> catelist) {
        this.catelist = catelist;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public Ad41Bean getAd4_1() {
        return ad4_1;
    }

    public void setAd4_1(Ad41Bean ad4_1) {
        this.ad4_1 = ad4_1;
    }

    public Ad42Bean getAd4_2() {
        return ad4_2;
    }

    public void setAd4_2(Ad42Bean ad4_2) {
        this.ad4_2 = ad4_2;
    }

    public Ad43Bean getAd4_3() {
        return ad4_3;
    }

    public void setAd4_3(Ad43Bean ad4_3) {
        this.ad4_3 = ad4_3;
    }

    public Ad44Bean getAd4_4() {
        return ad4_4;
    }

    public void setAd4_4(Ad44Bean ad4_4) {
        this.ad4_4 = ad4_4;
    }

    public Ad45Bean getAd4_5() {
        return ad4_5;
    }

    public void setAd4_5(Ad45Bean ad4_5) {
        this.ad4_5 = ad4_5;
    }

    public Ad46Bean getAd4_6() {
        return ad4_6;
    }

    public void setAd4_6(Ad46Bean ad4_6) {
        this.ad4_6 = ad4_6;
    }

    public GoodsTodayBean getGoods_today() {
        return goods_today;
    }

    public void setGoods_today(GoodsTodayBean goods_today) {
        this.goods_today = goods_today;
    }

    public GoodsFlashBean getGoods_flash() {
        return goods_flash;
    }

    public void setGoods_flash(GoodsFlashBean goods_flash) {
        this.goods_flash = goods_flash;
    }

    public GoodsGroupBean getGoods_group() {
        return goods_group;
    }

    public void setGoods_group(GoodsGroupBean goods_group) {
        this.goods_group = goods_group;
    }

    /**
     * Nothing here fixes the size of goods_list; it may hold fewer than two entries or be null.
     */
    public static class Ad41Bean {
        private String title;
        private String content;
        /**
         * Two images: entry 0 and entry 1.
         */
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }
    }

    /**
     * Adds no members, so ad4_2 reads exactly like Ad41Bean; Ad43Bean and Ad44Bean below are the
     * same.
     */
    public static class Ad42Bean extends Ad41Bean {
    }

    public static class Ad43Bean extends Ad41Bean {
    }

    public static class Ad44Bean extends Ad41Bean {
    }

    /**
     * Untitled ad block: only an AdBean list, with no title or content, unlike Ad41Bean.
     */
    public static class Ad45Bean {
        private List<AdBean> goods_list;

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }
    }

    /**
     * Adds no members to Ad45Bean; it is not HomePopupBean.Ad46Bean, whose goods_list holds that
     * file's own GoodsListBean entries rather than AdBean.
     */
    public static class Ad46Bean extends Ad45Bean {
    }

    /**
     * A titled goods section whose entries are oldbean.shop GoodsBean, the same type the
     * goods-page list beans hold.
     */
    public static class GoodsTodayBean {
        private String title;
        private String desc;
        private List<GoodsBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<GoodsBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsBean> goods_list) {
            this.goods_list = goods_list;
        }
    }

    /**
     * Not a GoodsTodayBean subclass: it has no desc, and reset_time, a primitive long, stays 0
     * whenever it was never set.
     */
    public static class GoodsFlashBean {
        private String title;
        /**
         * Seconds until the flash round ends.
         */
        private long reset_time;
        private List<GoodsBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getReset_time() {
            return reset_time;
        }

        public void setReset_time(long reset_time) {
            this.reset_time = reset_time;
        }

        public List<GoodsBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsBean> goods_list) {
            this.goods_list = goods_list;
        }
    }

    /**
     * Adds no members, so the group-buy section reads exactly like the today section: title, desc
     * and a goods list.
     */
    public static class GoodsGroupBean extends GoodsTodayBean {
    }
}
