/*
 * Holds a shop detail answer: a list of photo addresses, the star figure as a String and a nested
 * ShopBean with the shop's contact, place, licence, money and payment fields. Only the location
 * fields of ShopBean (coordinates, region names and region ids) have setters; every other field
 * can be read but not changed from outside once filled. All values are Strings, null when never
 * set.
 */
package com.callalia.yuandiyoupin.core.bean.nearout;

import java.util.List;

/**
 * Shopout/shopDetail: the shop's photos, its star rating and the shop record.
 */
public class SgopInfoBean {
    /**
     * Each entry is one image address, kept in the order received.
     */
    private List<String> list_img;
    /**
     * The star figure is a String, so it must be parsed before use as a number; a null or
     * non-numeric value makes that parse fail.
     */
    private String shop_star_nums;
    private ShopBean shop;

    public List<String> getList_img() {
        return list_img;
    }

    public String getShop_star_nums() {
        return shop_star_nums;
    }

    public ShopBean getShop() {
        return shop;
    }

    /**
     * Flat record of one shop; its fields are independent, with no value derived from another.
     */
    public static class ShopBean {
        private String shop_name;
        private String phone;
        private String contact_person;
        private String address;
        private String description;
        /**
         * latitude and longitude are separate Strings with their own setters; change them together
         * or the point they describe is mixed.
         */
        private String latitude;
        private String longitude;
        private String thumb;
        private String industry;
        private String industry_name;
        /**
         * license1 to license3 are three separate String slots with getters only.
         */
        private String license1;
        private String license2;
        private String license3;
        private String shop_fee_name;
        /**
         * Region names (province, city, district) and their ids are set independently; setting a
         * name without its id, or the reverse, leaves the pair out of step.
         */
        private String province;
        private String city;
        private String district;
        private String province_id;
        private String city_id;
        private String district_id;
        /**
         * The money fields from shop_money to have_settle_money are Strings with getters only;
         * parse them before any arithmetic and expect null where a key was absent.
         */
        private String shop_money;
        private String tx_money;
        private String money;
        private String money_wait;
        private String wait_settle_money;
        private String have_settle_money;
        private String pay_url;
        /** "1" when the signed-in user has this shop among the favourites. */
        private String is_fav_shop;

        public String getShop_name() {
            return shop_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getContact_person() {
            return contact_person;
        }

        public String getAddress() {
            return address;
        }

        public String getDescription() {
            return description;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getThumb() {
            return thumb;
        }

        public String getIndustry() {
            return industry;
        }

        public String getIndustry_name() {
            return industry_name;
        }

        public String getLicense1() {
            return license1;
        }

        public String getLicense2() {
            return license2;
        }

        public String getLicense3() {
            return license3;
        }

        public String getShop_fee_name() {
            return shop_fee_name;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getShop_money() {
            return shop_money;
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

        public String getPay_url() {
            return pay_url;
        }

        public String getIs_fav_shop() {
            return is_fav_shop;
        }
    }
}
