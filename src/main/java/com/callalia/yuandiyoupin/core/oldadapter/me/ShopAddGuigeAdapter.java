package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecItemBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddSpecListBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * One spec name per row with its values as tags; iv_add_guige adds a value, iv_delete_guige drops
 * the row. Tapping a tag toggles it (ShopAddGuige2Adapter).
 */
public class ShopAddGuigeAdapter extends BaseQuickAdapter<ShopAddSpecListBean, BaseViewHolder> {

    public ShopAddGuigeAdapter() {
        super(R.layout.item_list_shop_add_guige);
        addChildClickViewIds(R.id.iv_add_guige, R.id.iv_delete_guige);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopAddSpecListBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        TagFlowLayout tagFlowLayout = holder.getView(R.id.tfl_guige);
        tagFlowLayout.setAdapter(new ShopAddGuige2Adapter(bean.getItem() != null
                ? bean.getItem() : new ArrayList<ShopAddGoodsSpecItemBean>()));
    }
}
