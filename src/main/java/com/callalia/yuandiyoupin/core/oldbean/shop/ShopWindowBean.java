package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * A goods in the shop window: the shop's ranking or the user's browsing history.
 */
public class ShopWindowBean extends RecommendGoodsBean {
}
