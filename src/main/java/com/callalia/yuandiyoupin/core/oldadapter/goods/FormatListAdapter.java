/*
 * Renders the SKU table of a goods editor, one row per SpecBean. Each row's four inputs write
 * their trimmed text straight back into that bean, so the list data always holds what the user
 * typed. bind uses one watcher class for all four fields and picks the setter by a field code.
 * Taps on the image view reach the host through the child click listener, and the host supplies
 * the image.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.SpecBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * The SKU table: one row per spec combination with its price, cost, stock and weight inputs,
 * written back into the row as they are typed, and its image (upload_goods_img asks for one).
 */
public class FormatListAdapter extends BaseQuickAdapter<SpecBean, BaseViewHolder> {

    /**
     * Field codes that tell the shared watcher in bind which setter to call; each input uses its
     * own code.
     */
    private static final int PRICE = 0;
    private static final int PURCHASE_PRICE = 1;
    private static final int STORE_COUNT = 2;
    private static final int WEIGHT = 3;

    public FormatListAdapter() {
        super(R.layout.item_list_format);
        // Registers the image view as a child click target, so the host's child click listener
        // receives image taps with the row position.
        addChildClickViewIds(R.id.upload_goods_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        bind((EditText) holder.getView(R.id.et_price), bean, PRICE, bean.getPrice());
        bind((EditText) holder.getView(R.id.et_purchase_price), bean, PURCHASE_PRICE, bean.getPurchase_price());
        bind((EditText) holder.getView(R.id.et_store_count), bean, STORE_COUNT, bean.getStore_count());
        bind((EditText) holder.getView(R.id.et_weight), bean, WEIGHT, bean.getWeight());
        ImageView ivImg = holder.getView(R.id.upload_goods_img);
        // A null or empty image shows the camera icon as an upload prompt; otherwise the stored
        // image is loaded.
        if (TextUtils.isEmpty(bean.getImg())) {
            ivImg.setImageResource(android.R.drawable.ic_menu_camera);
        } else {
            ImageLoadUitls.loadImage(ivImg, bean.getImg());
        }
    }

    /**
     * The holder is reused for other rows, so the watcher of the previous row is removed before
     * the value of this row is put in.
     */
    private void bind(EditText editText, final SpecBean bean, final int field, String value) {
        // The watcher is kept in the view's plain tag, so each EditText holds only its latest
        // watcher.
        Object old = editText.getTag();
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        // The old watcher is removed before setText and the new one is added after it, so filling
        // the box neither overwrites the previous row's bean nor writes back into this one.
        editText.setText(value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text is stored, e.g. " 12.5 " becomes "12.5", and an empty box stores
                // the empty string rather than null.
                String text = s.toString().trim();
                switch (field) {
                    case PRICE:
                        bean.setPrice(text);
                        break;
                    case PURCHASE_PRICE:
                        bean.setPurchase_price(text);
                        break;
                    case STORE_COUNT:
                        bean.setStore_count(text);
                        break;
                    case WEIGHT:
                        bean.setWeight(text);
                        break;
                    // An unknown field code changes nothing.
                    default:
                        break;
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // Keeps the watcher so that the next bind of this view can remove it.
        editText.setTag(watcher);
    }
}
