/*
 * Holds one spec of a goods, such as colour, with its values as ItemBean entries. Each entry has
 * an item_id and the text shown as item. Picking one value from each spec gives a combination.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.util.List;

/**
 * One spec of a goods and its values.
 */
public class SpecListBean {
    /**
     * Spec name, e.g. colour.
     */
    private String name;
    /**
     * Holds the values of this spec; the list may be null, so check it before iterating.
     */
    private List<ItemBean> item_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ItemBean> getItem_list() {
        return item_list;
    }

    public void setItem_list(List<ItemBean> item_list) {
        this.item_list = item_list;
    }

    /**
     * One value of the spec.
     */
    public static class ItemBean {
        /**
         * Holds the id of the value, while item holds its text.
         */
        private String item_id;
        private String item;

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }
    }
}
