/*
 * Shows group-buy members with an avatar, a name, a people count followed by 人, and a live
 * countdown to the group's end. Each row's CountDownTimer is stored as a tag on its tv_time view,
 * so the next bind of that view can cancel it before a new one starts.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GroupUserBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class GroupUserAdapter extends BaseQuickAdapter<GroupUserBean, BaseViewHolder> {

    public GroupUserAdapter() {
        super(R.layout.itme_list_user_group);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupUserBean bean) {
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_user_photo), bean.getHeadimgurl());
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_num, bean.getGroup_people_num() + "人");
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        // Cancelling the timer left by a previous bind stops two countdowns from writing into the
        // same recycled text view.
        Object oldTimer = tvTime.getTag(R.id.tv_time);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        // end_time is taken as seconds and turned into milliseconds; the timer ticks once a
        // second.
        CountDownTimer timer = new CountDownTimer(1000L * bean.getEnd_time(), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Whole days are split off first to find the minutes and seconds, then added back
                // to the hours. Example: 90061000 ms gives day 1, hour 1, minute 1, second 1,
                // shown as "25:01:01".
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24))
                        / (1000 * 60 * 60);
                long minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour
                        * (1000 * 60 * 60))
                        / (1000 * 60);
                long second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour
                        * (1000 * 60 * 60) - minute * (1000 * 60))
                        / 1000;
                // Hours get a leading zero only below 10, so 125 hours stays "125". For example,
                // 3725000 ms gives "01:02:05".
                hour += day * 24;
                String hourstr = hour <10?"0"+hour+"":hour+"";
                String minuteStr = minute <10?"0"+minute+"":""+minute;
                String secondStr = second <10?"0"+second:""+second;
                tvTime.setText(hourstr+":"+minuteStr+":"+secondStr);
            }

            @Override
            public void onFinish() {
                //倒计时结束
                tvTime.setText("00:00:00");
            }

        };
        // The timer is tagged even when it is not started, but only a positive end_time starts it,
        // so a zero or negative value produces no ticks.
        tvTime.setTag(R.id.tv_time, timer);
        if (bean.getEnd_time() > 0) {
            timer.start();
        }


    }
}
