// Stand-in for FlowLayout (com.zhy.view.flowlayout), which Maven does not serve: only the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/** A FlowLayout whose children are the tag views of a TagAdapter. */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.attach(null);
        }
        this.adapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    void rebuild() {
        removeAllViews();
        addTags(adapter);
    }

    private <T> void addTags(TagAdapter<T> tags) {
        for (int i = 0; i < tags.getCount(); i++) {
            addView(tags.getView(this, i, tags.getItem(i)));
        }
    }
}
