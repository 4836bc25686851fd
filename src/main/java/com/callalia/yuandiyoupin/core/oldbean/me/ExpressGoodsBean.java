package com.callalia.yuandiyoupin.core.oldbean.me;

/**
 * One goods row shipped on its own: sent as JSON {"express_id","id","express_num"} in the arr
 * field of Orderin/shop_getDelivery.
 */
public class ExpressGoodsBean {
    private String express_id;
    private String id;
    private String express_num;

    public void setExpress_id(String express_id) {
        this.express_id = express_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExpress_num(String express_num) {
        this.express_num = express_num;
    }
}
