/*
 * Holds the server's preview of an order before it is placed: order type and note, order-level
 * delivery and pick-up flags, the totals, the address and the pick-up site, the goods grouped by
 * shop, the coupons the order can use and the automatic discounts. The bean and its three nested
 * types are Serializable, and the goods lines are goodsout.GoodsBean, also Serializable. Every
 * value is a String, another bean or a list, null until set.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteListBean;
import java.io.Serializable;
import java.util.List;

/**
 * What an order will be (Orderout/getBuyInfo).
 */
public class BuyInfoResultBean implements Serializable {
    /**
     * "0" goes to the order page; otherwise the goods must be split first.
     */
    private String type;
    /**
     * note is one order-level String, separate from each group's own context note.
     */
    private String note;
    /**
     * These order-level flags sit beside the per-line is_pick and is_shipping of each GoodsBean;
     * nothing here derives one from the other.
     */
    private String is_pick;
    private String is_shipping;
    /**
     * Totals are Strings as received; parse them before any arithmetic, since a null or
     * non-numeric value makes the parse fail.
     */
    private String total_price;
    private String total_express_fee;
    private AddressBean address;
    private PicksiteListBean picksite_info;
    /**
     * One entry per shop, each with its own goods list; a line belongs to the group it arrives in.
     */
    private List<GoodsGroupBean> goods;
    /**
     * coupon_list offers coupons to choose from, coupon_auto lists discounts applied without a
     * choice, and either list may be null.
     */
    private List<CouponBean> coupon_list;
    private List<CouponAutoBean> coupon_auto;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIs_pick() {
        return is_pick;
    }

    public void setIs_pick(String is_pick) {
        this.is_pick = is_pick;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public void setIs_shipping(String is_shipping) {
        this.is_shipping = is_shipping;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getTotal_express_fee() {
        return total_express_fee;
    }

    public void setTotal_express_fee(String total_express_fee) {
        this.total_express_fee = total_express_fee;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public PicksiteListBean getPicksite_info() {
        return picksite_info;
    }

    public void setPicksite_info(PicksiteListBean picksite_info) {
        this.picksite_info = picksite_info;
    }

    public List<GoodsGroupBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsGroupBean> goods) {
        this.goods = goods;
    }

    public List<CouponBean> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<CouponBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public List<CouponAutoBean> getCoupon_auto() {
        return coupon_auto;
    }

    public void setCoupon_auto(List<CouponAutoBean> coupon_auto) {
        this.coupon_auto = coupon_auto;
    }

    /**
     * The goods of one shop in the order.
     */
    public static class GoodsGroupBean implements Serializable {
        /**
         * shop_id and shop_name identify the shop this group's lines come from.
         */
        private String shop_id;
        private String shop_name;
        /**
         * The buyer's note for this group, typed on the order page.
         */
        private String context;
        /**
         * These are the cart-line goodsout.GoodsBean, so each carries its own check flag and its
         * delivery and pick-up flags.
         */
        private List<GoodsBean> goods_list;

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public List<GoodsBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsBean> goods_list) {
            this.goods_list = goods_list;
        }
    }

    /**
     * A coupon the order can use.
     */
    public static class CouponBean implements Serializable {
        /**
         * money and end_time are Strings as received; compare or add them only after parsing.
         */
        private String id;
        private String name;
        private String money;
        private String end_time;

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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }

    /**
     * A discount applied by itself.
     */
    public static class CouponAutoBean implements Serializable {
        /**
         * money is a String as received and must be parsed before any arithmetic.
         */
        private String money;
        /**
         * "0" when a coupon may not be used as well.
         */
        private String same_time;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSame_time() {
            return same_time;
        }

        public void setSame_time(String same_time) {
            this.same_time = same_time;
        }
    }
}
