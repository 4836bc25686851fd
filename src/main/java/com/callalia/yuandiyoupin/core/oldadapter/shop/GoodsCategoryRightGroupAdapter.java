/*
 * Shows the right side of a category screen. Each group row has a name, a banner photo that is
 * shown only when display is "1", and a three-column grid of sub-categories. Tapping a
 * sub-category opens SpecialAreaActivity with that sub-category's id and name. bannerJump is a
 * separate router that turns a type, a key and a title into the matching goods, shop, category or
 * web screen.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.SpecialAreaActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

public class GoodsCategoryRightGroupAdapter extends BaseQuickAdapter<GoodsCategoryLeft.GcBeanX, GoodsCategoryRightGroupAdapter.ChildViewHolder> {

    public GoodsCategoryRightGroupAdapter() {
        super(R.layout.item_list_category_right_group);
    }

    /**
     * Looks up the row's views once, when the holder is made, so convert reads the fields instead
     * of searching the view tree on every bind.
     */
    public class ChildViewHolder extends BaseViewHolder {
        private RecyclerView listContent;
        private ImageView imageView;
        private TextView tvName;
        private CardView cv_img;

        public ChildViewHolder(View view) {
            super(view);
            listContent = (RecyclerView) view.findViewById(R.id.list_content);
            imageView = (ImageView) view.findViewById(R.id.banner1);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            cv_img = (CardView) view.findViewById(R.id.cv_img);
        }
    }

    @Override
    protected void convert(ChildViewHolder holder, GoodsCategoryLeft.GcBeanX gcBeanX) {
        // A fresh grid manager and child adapter are set on every bind, so a recycled row drops
        // the previous group's sub-categories and shows only this group's gc list.
        holder.listContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ImageLoadUitls.loadImage(holder.imageView,gcBeanX.getPhoto());
        holder.tvName.setText(gcBeanX.getName());
        // getDisplay must not be null. Only the exact string "1" shows the card; any other value,
        // such as "0" or "", hides it.
        if (gcBeanX.getDisplay().equals("1")){
            holder.cv_img.setVisibility(View.VISIBLE);
        }else {
            holder.cv_img.setVisibility(View.GONE);
        }
        //二级
        final GoodsCategoryRightChildAdapter adapter = new GoodsCategoryRightChildAdapter();
        holder.listContent.setAdapter(adapter);
        adapter.addData(gcBeanX.getGc());
        // The listener reads from the adapter captured for this row, so position indexes this
        // group's sub-categories and not the outer list.
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                SpecialAreaActivity.start(getContext(),
                        ((GoodsCategoryLeft.GcBeanX.GcBean) adapter.getItem(position)).getId(),
                        ((GoodsCategoryLeft.GcBeanX.GcBean) adapter.getItem(position)).getName());
            }
        });
    }
    /**
     * Returns without navigating when key is "0" or empty. It also does nothing when url matches
     * none of the known types. url must not be null.
     */
    protected void bannerJump(String url, String key, String title) {
        if (key.equals("0")) {
            return;
        } else if (TextUtils.isEmpty(key)) {
            return;
        }

        if (url.equals("goods")) {
            GoodsInfoActivity.start(getContext(), key);
        } else if (url.equals("shop")) {
            ShopDetailActivity.start(getContext(), key, title);
        } else if (url.equals("category")) {

            SpecialAreaActivity.start(getContext(), key,title);
        } else if (url.equals("article")) {
            //文章地址
            String realUrl = "http://shop.example//index.php/Api/Articleout/articleDetail?id=" + key;
            // For an article, key is appended as the id query value of the article detail address,
            // so key "12" ends the URL with "id=12". The page opens with title as its title.
            WebToolsActivity.startWebActivity(getContext(), title, realUrl);
        } else if (url.equals("link")) {
            // For "link", and likewise for "false" below, key itself is the address opened in the
            // web screen.
            WebToolsActivity.startWebActivity(getContext(), title, key);
        } else if (url.equals("false")) {
            WebToolsActivity.startWebActivity(getContext(), title, key);
        }
    }
}
