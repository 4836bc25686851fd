/*
 * Shows a three-column grid of goods under two tabs. The dialog holds both lists, and the tab on
 * show is kept only in the selected state of tvRanking and tvBrowse. selectTab sets that state,
 * recolours the two labels and loads a copy of the matching list into the one shared adapter.
 * setDataList replaces both lists and redraws the tab already shown, and a grid tap closes the
 * sheet and opens that goods' page.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.ShopWindowBean;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop window of a goods page: two tabs, the shop's best sellers (ranking_list) and the
 * user's recently viewed goods (user_browse). A goods opens its page.
 */
public class GoodsShopWindowDialon extends AppCompatDialog {
    private final Activity activity;
    private final TextView tvRanking;
    private final TextView tvBrowse;
    private final ShopWindowAdapter adapter;
    /**
     * Both lists start empty, so the constructor's first selectTab shows an empty grid until
     * setDataList.
     */
    private List<ShopWindowBean> rankingList = new ArrayList<>();
    private List<ShopWindowBean> browseList = new ArrayList<>();

    public GoodsShopWindowDialon(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
        setContentView(R.layout.dialog_goods_shop_window);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvRanking = findViewById(R.id.tv_ranking);
        tvBrowse = findViewById(R.id.tv_browse);
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new ShopWindowAdapter();
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                dismiss();
                // The goods is read from the adapter at the tapped position, so it matches the tab
                // on show.
                GoodsInfoActivity.start(GoodsShopWindowDialon.this.activity, adapter.getItem(position).getId());
            }
        });
        tvRanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(true);
            }
        });
        tvBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(false);
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Opens on the ranking tab, which also gives tvRanking the selected state that setDataList
        // reads.
        selectTab(true);
    }

    public void setDataList(GoodsDetailResultBean bean) {
        // bean is read without a null check, so callers must pass a loaded detail; null lists
        // become empty ones.
        rankingList = bean.getRanking_list() == null ? new ArrayList<ShopWindowBean>() : bean.getRanking_list();
        browseList = bean.getUser_browse() == null ? new ArrayList<ShopWindowBean>() : bean.getUser_browse();
        // Stays on the tab being viewed instead of jumping back to the ranking.
        selectTab(tvRanking.isSelected());
    }

    private void selectTab(boolean ranking) {
        tvRanking.setSelected(ranking);
        tvBrowse.setSelected(!ranking);
        tvRanking.setTextColor(ranking ? Color.parseColor("#FE4543") : Color.parseColor("#333333"));
        tvBrowse.setTextColor(ranking ? Color.parseColor("#333333") : Color.parseColor("#FE4543"));
        // The adapter gets its own copy, so changes it makes to its list leave the stored lists as
        // they are.
        adapter.setList(new ArrayList<>(ranking ? rankingList : browseList));
    }

    private static class ShopWindowAdapter extends BaseQuickAdapter<ShopWindowBean, BaseViewHolder> {
        ShopWindowAdapter() {
            super(R.layout.item_list_shop_window);
        }

        @Override
        protected void convert(BaseViewHolder holder, ShopWindowBean bean) {
            holder.setText(R.id.tv_name, bean.getName());
            // The price is shown as given, after the ￥ sign.
            holder.setText(R.id.tv_price, "￥" + bean.getPrice());
            ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic), bean.getThumb());
        }
    }
}
