package com.callalia.yuandiyoupin.core.oldadapter.near;

/**
 * Shops of one category, shown like the near list.
 */
public class ShopListAdapter extends NearShopAdapter {
}
