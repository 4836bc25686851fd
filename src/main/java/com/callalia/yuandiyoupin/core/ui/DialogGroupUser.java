/*
 * Shows a bottom sheet of GroupUserBean rows through GroupUserAdapter; setGoods fills it and
 * setCallBack registers the listener that taps report to. A tap dismisses the dialog first, then
 * passes the row's user id and the row itself to the callback. The close icon only dismisses.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GroupUserAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GroupUserBean;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * All open groups of a group-buy goods (正在拼团). Tapping one closes the list and reports the
 * group's opener and the group.
 */
public class DialogGroupUser extends AppCompatDialog {
    /**
     * Read at tap time, so it may be set after construction; when null, a tap only closes the
     * dialog.
     */
    private CallBack callBack;
    private final GroupUserAdapter adapter;

    public interface CallBack {
        void onSel(String userId, GroupUserBean bean);
    }

    public DialogGroupUser(Activity activity) {
        super(activity, R.style.dialog);
        setContentView(R.layout.dialog_group_user);
        Window window = getWindow();
        // Guards a null window; without one, the default placement and size stay.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width with height fitting the content, anchored at the bottom by the
            // gravity above.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new GroupUserAdapter();
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                // Dismissed before the callback runs, so the sheet is already closing whatever the
                // callback does.
                dismiss();
                if (callBack != null) {
                    GroupUserBean bean = adapter.getItem(position);
                    callBack.onSel(bean.getUser_id(), bean);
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

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setGoods(List<GroupUserBean> list) {
        // A null list is swapped for an empty one, which clears the rows; setList replaces the
        // rows rather than appending.
        adapter.setList(list == null ? new ArrayList<GroupUserBean>() : list);
    }
}
