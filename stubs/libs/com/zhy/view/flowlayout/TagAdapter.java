// Stand-in for FlowLayout (com.zhy.view.flowlayout), which Maven does not serve: only the members this app calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Makes one tag view per item for a TagFlowLayout. */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private TagFlowLayout host;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds every tag view of the layout showing this adapter. */
    public void notifyDataChanged() {
        if (host != null) {
            host.rebuild();
        }
    }

    void attach(TagFlowLayout layout) {
        host = layout;
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }
}
