package com.callalia.yuandiyoupin.core.oldadapter.near;

/**
 * Shop search results, shown like the near list.
 */
public class SearchShopAdapter extends NearShopAdapter {
}
