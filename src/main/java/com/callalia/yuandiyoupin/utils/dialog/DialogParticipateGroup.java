/*
 * Builds a fixed-width box from one open-group record: the opener's photo and name, the places
 * left and, when the record has an end time, a countdown ticking once a second. Confirm closes the
 * box and passes the record's group order id to the listener as its second argument; the close
 * icon only dismisses. dismiss is overridden so the countdown stops however the box is closed.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GroupUserBean;
import com.callalia.yuandiyoupin.utils.DimeUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * Asks whether to join someone's open group: who opened it, how many places are left and how
 * long it stays open. "参与拼团" closes the box and reports the group's order id.
 */
public class DialogParticipateGroup extends Dialog {
    private final GroupUserBean bean;
    private final OnCloseListener listener;
    private CountDownTimer timer;

    public interface OnCloseListener {
        void onClick(Dialog dialog, String confirm);
    }

    public DialogParticipateGroup(Context context, int themeResId, GroupUserBean bean, OnCloseListener listener) {
        super(context, themeResId);
        this.bean = bean;
        this.listener = listener;
        setContentView(R.layout.dialog_participate_group);
        // Width is 300dp converted to pixels; height follows the content.
        getWindow().setLayout(DimeUtils.dip2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageLoadUitls.loadHeaderImage(findViewById(R.id.iv_user_photo), bean.getHeadimgurl());
        ((TextView) findViewById(R.id.tv_name)).setText("参与" + bean.getName() + "的拼团");
        ((TextView) findViewById(R.id.tv_num)).setText("仅剩" + bean.getGroup_people_num() + "个名额");
        final TextView tvTime = findViewById(R.id.tv_time);
        // end_time is read as seconds left. Zero or less starts no timer and leaves tv_time as the
        // layout sets it.
        if (bean.getEnd_time() > 0) {
            timer = new CountDownTimer(1000L * bean.getEnd_time(), 1000L) {
                @Override
                public void onTick(long ms) {
                    // 3725000 ms left gives s 3725 and the text 01:02:05后结束.
                    long s = ms / 1000;
                    tvTime.setText(String.format("%02d:%02d:%02d后结束", s / 3600, s % 3600 / 60, s % 60));
                }

                @Override
                public void onFinish() {
                    tvTime.setText("已结束");
                }
            }.start();
        }
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, which also stops the countdown, then reports the chosen group.
                dismiss();
                if (DialogParticipateGroup.this.listener != null) {
                    DialogParticipateGroup.this.listener.onClick(DialogParticipateGroup.this, DialogParticipateGroup.this.bean.getGroup_order_id());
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

    @Override
    public void dismiss() {
        if (timer != null) {
            timer.cancel();
        }
        super.dismiss();
    }
}
