/*
 * Binds each saved search term to one chip. The adapter only sets text and leaves taps to whatever
 * item click listener is set on it.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.SearchHistoryBean;

/**
 * Saved search terms as chips (laid out by a FlexboxLayoutManager).
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {

    public SearchHistoryAdapter() {
        super(R.layout.item_list_search_history);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchHistoryBean bean) {
        // The chip shows the stored search string unchanged.
        holder.setText(R.id.tv_history, bean.getSearchStr());
    }
}
