/*
 * Shows a two-column pick-up time picker. setData fills the date list and selects the first date.
 * selectDate stores the index in datePosition, redraws the dates so only that one is highlighted,
 * and loads its slots into the right list. A slot tap closes the sheet and passes the date at
 * datePosition and the slot text to the CallBack; cancel just closes it.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderout.DateTimeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a pick-up time: the dates on the left, the chosen date's time slots on the right. Tapping
 * a slot reports the date and the slot and closes the sheet.
 */
public class DeliveryTimeDialon extends AppCompatDialog {
    private CallBack callBack;
    private final DateAdapter dateAdapter;
    private final TimeAdapter timeAdapter;
    /**
     * Never null: setData swaps a null list for an empty one.
     */
    private List<DateTimeBean> data = new ArrayList<>();
    /**
     * Index into data of the date whose slots are listed; DateAdapter compares each row against it
     * to pick the highlight.
     */
    private int datePosition = 0;

    public interface CallBack {
        void onDataTime(String date, String time);
    }

    public DeliveryTimeDialon(Activity activity) {
        super(activity, R.style.dialog);
        setContentView(R.layout.dialog_delivery_time);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView listDate = findViewById(R.id.list_date);
        RecyclerView listTime = findViewById(R.id.list_time);
        listDate.setLayoutManager(new LinearLayoutManager(activity));
        listTime.setLayoutManager(new LinearLayoutManager(activity));
        dateAdapter = new DateAdapter();
        timeAdapter = new TimeAdapter();
        listDate.setAdapter(dateAdapter);
        listTime.setAdapter(timeAdapter);
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectDate(position);
            }
        });
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                dismiss();
                if (callBack != null) {
                    // The date is taken from datePosition, not from the tapped row, so it is
                    // always the date whose slots are listed. With no callback set, the tap only
                    // closes the sheet.
                    callBack.onDataTime(data.get(datePosition).getDate(), timeAdapter.getItem(position));
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setData(List<DateTimeBean> list) {
        data = list == null ? new ArrayList<DateTimeBean>() : list;
        dateAdapter.setList(data);
        // Every new list starts on its first date, whatever was selected before.
        selectDate(0);
    }

    private void selectDate(int position) {
        datePosition = position;
        // Every row is redrawn so the old highlight is cleared as the new one is drawn.
        dateAdapter.notifyDataSetChanged();
        List<String> times = new ArrayList<>();
        // An index past the end or a date with no slots gives an empty slot list; setData with an
        // empty list leaves both columns empty.
        if (position < data.size() && data.get(position).getTime() != null) {
            times.addAll(data.get(position).getTime());
        }
        timeAdapter.setList(times);
    }

    private class DateAdapter extends BaseQuickAdapter<DateTimeBean, BaseViewHolder> {
        DateAdapter() {
            super(R.layout.item_list_delivery_date);
        }

        @Override
        protected void convert(BaseViewHolder holder, DateTimeBean bean) {
            // Position is found by looking the bean up in the adapter's list.
            boolean selected = getItemPosition(bean) == datePosition;
            holder.setText(R.id.tv_date, bean.getDate());
            holder.setTextColor(R.id.tv_date, selected ? Color.parseColor("#FE4543") : Color.parseColor("#333333"));
            holder.setBackgroundColor(R.id.tv_date, selected ? Color.WHITE : Color.parseColor("#F2F2F2"));
        }
    }

    private static class TimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        TimeAdapter() {
            super(R.layout.item_list_delivery_time);
        }

        @Override
        protected void convert(BaseViewHolder holder, String time) {
            holder.setText(R.id.tv_time, time);
        }
    }
}
