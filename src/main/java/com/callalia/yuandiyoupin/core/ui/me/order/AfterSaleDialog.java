/*
 * A full-width dialog pinned to the bottom of the screen, with a list of refund types and a cancel
 * view. setCnList fills the list and setCallBack registers the listener. A tap on an item reports
 * it and then closes the dialog. Cancel only closes it.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.SubOrderDBean;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.List;

/**
 * Bottom list of the refund types of an after-sale request. Picking one reports its id and its
 * label to the CallBack and closes the dialog.
 */
public class AfterSaleDialog extends Dialog {

    /**
     * Optional. A tap on an item still dismisses the dialog when no callback is set.
     */
    private CallBack callBack = null;
    private TypeAdapter adapter = null;

    public AfterSaleDialog(Activity activity) {
        super(activity);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_after_sale);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background, bottom gravity and a match-parent width make the
            // layout sit flush against the bottom edge of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TypeAdapter();
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                // Reads from the adapter field rather than the a parameter. Both are the same
                // TypeAdapter, so the position indexes the list given to setCnList.
                SubOrderDBean.RefundTypeBean item = adapter.getItem(position);
                if (callBack != null) {
                    callBack.onSel(item.getId(), item.getName());
                }
                // Dismissing after the callback means a handler that reopens the dialog is undone
                // by this call.
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    public void setCnList(List<SubOrderDBean.RefundTypeBean> list) {
        // Replaces any list shown before rather than appending to it.
        adapter.setList(list);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        /**
         * @param cn   the refund type id (sent as refund_type)
         * @param spec its label
         */
        void onSel(String cn, String spec);
    }

    /**
     * Each row uses item_dialog_select and shows only the refund type's name. The id is read only
     * on tap.
     */
    static class TypeAdapter extends BaseQuickAdapter<SubOrderDBean.RefundTypeBean, BaseViewHolder> {
        TypeAdapter() {
            super(R.layout.item_dialog_select);
        }

        @Override
        protected void convert(BaseViewHolder holder, SubOrderDBean.RefundTypeBean item) {
            holder.setText(R.id.tv_name, item.getName());
        }
    }
}
