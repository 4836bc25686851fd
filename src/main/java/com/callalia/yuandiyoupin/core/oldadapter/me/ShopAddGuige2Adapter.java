/*
 * Builds selectable spec tags for a FlowLayout: getView inflates one text tag per
 * ShopAddGoodsSpecItemBean and styles it by its is_select flag. A tap flips that flag in the bean
 * itself and asks the TagAdapter to redraw, so the list given to the constructor carries the
 * selection state. A long press shows the tag's text in a toast.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecItemBean;
import com.callalia.yuandiyoupin.utils.ToastEmail;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ShopAddGuige2Adapter extends TagAdapter<ShopAddGoodsSpecItemBean> {
    public ShopAddGuige2Adapter(List<ShopAddGoodsSpecItemBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, ShopAddGoodsSpecItemBean t) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.item_shop_add_guige_text, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_item);

        tv.setText(t.getItem());
        // Only "1" counts as selected; any other value gets the unselected style.
        if (t.getIs_select().equals("1")){
            tv.setBackgroundResource(R.drawable.bg_guige_x);
            tv.setTextColor(Color.parseColor("#FF2857"));
        }else {
            tv.setBackgroundResource(R.drawable.bg_guige_w);
            tv.setTextColor(Color.parseColor("#999999"));
        }

        tv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Values other than "0" and "1" stay unchanged, though the tags are still redrawn.
                if (t.getIs_select().equals("1")){
                    t.setIs_select("0");
                }else if (t.getIs_select().equals("0")){
                    t.setIs_select("1");
                }
                notifyDataChanged();
            }
        });

        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ToastEmail.getToastEmail().ToastShow(parent.getContext(),null,t.getItem());
                // Returning false leaves the long press unconsumed, so lifting the finger can
                // still fire the tap listener and flip the selection.
                return false;
            }
        });
        return view;
    }
}
