/*
 * Renders each goods line of an order detail and turns its two action buttons into RxBus events.
 * convert fills in image, name, quantity, price and spec, hides both buttons, then reveals them by
 * order_status, with shipping_status also deciding status 1. The click listeners check
 * order_status again when pressed and post the matching event code with the item's ids. Any
 * subscriber to that code does the actual work.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

public class OrderInfoGoodsAdapter extends BaseQuickAdapter<OrderInfoBean.GoodsListBeanX.GoodsListBean, BaseViewHolder> {
    public OrderInfoGoodsAdapter() {
        super(R.layout.item_list_order_info_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.GoodsListBeanX.GoodsListBean item) {

        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_goods_img), item.getGoods_thumb());
        helper.setText(R.id.tv_goods_name,item.getGoods_name());
        helper.setText(R.id.tv_goods_num,"x"+item.getGoods_num());
        helper.setText(R.id.tv_price,item.getGoods_price());
        helper.setText(R.id.tv_goods_guige,"规格："+item.getGoods_spec_price_name());

        TextView tv1 = (TextView) helper.getView(R.id.tv_1);
        TextView tv2 = (TextView) helper.getView(R.id.tv_2);

        // tv_1 posts the same AFTER_SALE event with the item id for status 3 and status 1; only
        // the label set below differs between after-sale and refund.
        tv1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (item.getOrder_status().equals("3")||item.getOrder_status().equals("1")){
                    RxBus.getDefault().post(RxCodeConstants.AFTER_SALE,item.getId());
                }
            }
        });
        tv2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //确认收货
                if (item.getOrder_status().equals("2")){
                    // The payload joins both ids with "_", the form the detail screen splits; for
                    // example, goods 12 and order goods 34 give "12_34".
                    RxBus.getDefault().post(RxCodeConstants.CONFIRM_RECEIPT,item.getGoods_id()+"_"+item.getOrder_goods_id());
                }else if (item.getOrder_status().equals("3")){
                    // Evaluation sends only the goods id, unlike confirm-receipt, which also
                    // carries the order goods id.
                    RxBus.getDefault().post(RxCodeConstants.TO_EVALUATE,item.getGoods_id());

                }
            }
        });


        // Shop id "0" shows the tv_zy marker; any other shop id hides it.
        if (item.getShop_id().equals("0")){
            helper.setGone(R.id.tv_zy,false);
        }else {
            helper.setGone(R.id.tv_zy,true);
        }

        // Both buttons start hidden because a recycled holder may still show buttons from another
        // item's status; any status outside the cases below leaves them hidden.
        helper.setGone(R.id.tv_1,true);
        helper.setGone(R.id.tv_2,true);
        switch (item.getOrder_status()){
            case "1":
                // For status 1, shipping status 4 keeps both buttons hidden; otherwise only tv_1
                // appears, labelled as a refund request.
                if (item.getShipping_status().equals("4")){
                    helper.setGone(R.id.tv_1,true);
                    helper.setGone(R.id.tv_2,true);
                }else {
                    helper.setText(R.id.tv_1,"申请退款");
                    helper.setGone(R.id.tv_1,false);
                }
                break;
            case "2":
                helper.setText(R.id.tv_2,"确认收货");
                helper.setGone(R.id.tv_2,false);
                break;

            case "3":
                helper.setText(R.id.tv_1,"申请售后");
                helper.setText(R.id.tv_2,"去评价");
                helper.setGone(R.id.tv_1,false);
                helper.setGone(R.id.tv_2,false);
                break;

            case "4":
            case "5":
            case "0":
            case "-1":
            case "-2":
            case "-3":
            case "-4":
            case "-5":
            case "-6":
            case "-7":
                helper.setGone(R.id.tv_1,true);
                helper.setGone(R.id.tv_2,true);
                break;

        }

    }
}
