/*
 * Bottom sheet listing a goods' service promises: setCnList fills the list, each row shows a
 * promise name over its explanation, and tv_ok closes the sheet.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The service promises of a goods (服务说明): each promise's name and explanation.
 */
public class GoodsCnDialog extends AppCompatDialog {
    private final CnAdapter adapter;

    public GoodsCnDialog(Activity activity) {
        super(activity, R.style.dialog);
        setContentView(R.layout.dialog_goods_cn);
        Window window = getWindow();
        // Docks at the bottom across the full width, sized to its content.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CnAdapter();
        listContent.setAdapter(adapter);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setCnList(List<GoodsBean.ServiceInfoBean> list) {
        // A null list becomes an empty one, so the adapter shows no rows instead of the rows from
        // before.
        adapter.setList(list == null ? new ArrayList<GoodsBean.ServiceInfoBean>() : list);
    }

    /**
     * Static, since a row depends only on its bean and not on the dialog.
     */
    private static class CnAdapter extends BaseQuickAdapter<GoodsBean.ServiceInfoBean, BaseViewHolder> {
        CnAdapter() {
            super(R.layout.item_list_goods_cn);
        }

        @Override
        protected void convert(BaseViewHolder holder, GoodsBean.ServiceInfoBean bean) {
            holder.setText(R.id.tv_name, bean.getName());
            holder.setText(R.id.tv_content, bean.getContent());
        }
    }
}
