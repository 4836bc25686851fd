package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.callalia.yuandiyoupin.R;

/**
 * Third-level categories of the category picker; the chosen row is highlighted.
 */
public class GoodsSpec3Adapter extends GoodsSpec2Adapter {

    public GoodsSpec3Adapter() {
        super(R.layout.item_list_goods_spec3);
    }
}
