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
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses a coupon for the order. A coupon reports its id and name; "不使用优惠券" reports an empty
 * id. Either way the sheet closes.
 */
public class MyCouponDialog extends AppCompatDialog {
    private CallBack callBack;
    private final CouponAdapter adapter;

    public interface CallBack {
        void onSel(String id, String name);
    }

    public MyCouponDialog(Activity activity) {
        super(activity, R.style.dialog);
        setContentView(R.layout.dialog_my_coupon);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CouponAdapter();
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                dismiss();
                if (callBack != null) {
                    BuyInfoResultBean.CouponBean bean = adapter.getItem(position);
                    callBack.onSel(bean.getId(), bean.getName());
                }
            }
        });
        findViewById(R.id.tv_no_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onSel("", "不使用优惠券");
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setCnList(List<BuyInfoResultBean.CouponBean> list) {
        adapter.setList(list == null ? new ArrayList<BuyInfoResultBean.CouponBean>() : list);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** A coupon row: amount, name and end date. 我的优惠券 lists the same rows. */
    public static class CouponAdapter extends BaseQuickAdapter<BuyInfoResultBean.CouponBean, BaseViewHolder> {
        public CouponAdapter() {
            super(R.layout.item_list_my_coupon);
        }

        @Override
        protected void convert(BaseViewHolder holder, BuyInfoResultBean.CouponBean bean) {
            holder.setText(R.id.tv_money, "￥" + bean.getMoney());
            holder.setText(R.id.tv_name, bean.getName());
            holder.setText(R.id.tv_end_time, bean.getEnd_time() == null ? "" : "有效期至 " + bean.getEnd_time());
        }
    }
}
