/*
 * A dialog with four EditText inputs (etPrice, etMarketPrice, etSellCount, etWeight) and an image
 * view, where seven clickable views report to one listener. The views are looked up and wired in
 * onCreate. Every click passes the clicked view together with the current text of all four inputs
 * and the image view, so the listener tells the actions apart by the view.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.TextViewUtils;

/**
 * Batch editing of the SKU table: each "apply" button hands the listener its value (with the
 * other values as typed), the image button asks for an image, and the close icon closes.
 */
public class FormatDialog extends Dialog implements View.OnClickListener {

    private final OnCloseListener listener;
    private EditText etPrice;
    private EditText etMarketPrice;
    private EditText etSellCount;
    private EditText etWeight;
    private ImageView uploadGoodsImg;

    public FormatDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_format);
        etPrice = findViewById(R.id.et_price);
        etMarketPrice = findViewById(R.id.et_market_price);
        etSellCount = findViewById(R.id.et_sell_count);
        etWeight = findViewById(R.id.et_weight);
        uploadGoodsImg = findViewById(R.id.upload_goods_img);
        int[] ids = {R.id.iv_guanbi, R.id.tv_goods_img, R.id.upload_goods_img, R.id.tv_market_price,
                R.id.tv_price, R.id.tv_sell_count, R.id.tv_weight};
        // All seven ids must exist in dialog_format, or findViewById returns null and this line
        // throws.
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog never dismisses itself, not even for the close icon; the listener receives
        // the dialog so it can do that. With no listener, every click is ignored.
        if (listener != null) {
            listener.onClick(this, v, TextViewUtils.getText(etPrice), TextViewUtils.getText(etMarketPrice),
                    TextViewUtils.getText(etSellCount), TextViewUtils.getText(etWeight), uploadGoodsImg);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, View v, String price, String marketPrice, String sellCount, String weight, ImageView dialogImageView);
    }
}
