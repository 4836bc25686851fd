/*
 * Lists spec names, each with a checkbox image chosen from its is_select flag. Taps on that image
 * go out as child clicks.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.AddFormatBean;

/**
 * Spec names with a check mark (iv_selector) that toggles is_select.
 */
public class AddFormatAdapter extends BaseQuickAdapter<AddFormatBean, BaseViewHolder> {

    public AddFormatAdapter() {
        super(R.layout.item_list_add_format);
        // The check mark only reports clicks; changing is_select and refreshing the row are left
        // to the host's child click listener.
        addChildClickViewIds(R.id.iv_selector);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddFormatBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        // Only "1" counts as selected; null, "0" or any other value shows the empty box.
        holder.setImageResource(R.id.iv_selector, "1".equals(bean.getIs_select())
                ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }
}
