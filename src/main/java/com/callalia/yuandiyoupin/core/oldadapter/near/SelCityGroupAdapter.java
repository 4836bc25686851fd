/*
 * Binds city names as rows and gives the sticky-header library a header id for each row and the
 * header view. Consecutive rows with the same id share one header, and that id comes from each
 * city's letter.
 */
package com.callalia.yuandiyoupin.core.oldadapter.near;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.near.CityData;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

/**
 * City rows grouped under sticky letter headers. Rows of the same letter share one header, so the
 * list must be ordered by letter.
 */
public class SelCityGroupAdapter extends BaseQuickAdapter<CityData, BaseViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    public SelCityGroupAdapter() {
        super(R.layout.item_list_sel_city);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityData bean) {
        holder.setText(R.id.tv_name, bean.getName());
    }

    @Override
    public long getHeaderId(int position) {
        // A position outside the data gives -1 instead of throwing.
        if (position < 0 || position >= getData().size()) {
            return -1;
        }
        String letter = getItem(position).getLetter();
        // The id is the code of the upper-cased first letter, so "b" and "B" both give 66 and fall
        // under one header. A null or empty letter gives -1.
        return letter == null || letter.isEmpty() ? -1 : Character.toUpperCase(letter.charAt(0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_sel_city_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView tvLetter = holder.itemView.findViewById(R.id.tv_letter);
        // The header text is rebuilt by casting the id back to a char, so 66 becomes "B".
        tvLetter.setText(String.valueOf((char) getHeaderId(position)));
    }
}
