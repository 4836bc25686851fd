package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.util.List;

/**
 * Review count and the latest reviews of a goods.
 */
public class GoodsCommentBean {
    private int total;
    /**
     * The latest reviews shown on the goods page.
     */
    private List<CommentBean> last;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommentBean> getLast() {
        return last;
    }

    public void setLast(List<CommentBean> last) {
        this.last = last;
    }
}
