package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Slider check before a code is sent: the user drags the slider to the right end. Letting go
 * there passes (bus event 14, which the screen answers by sending the code) and closes the
 * window; letting go earlier puts the slider back to the start.
 */
public class HuaKuaiWindow extends CenterPopupView {
    private SeekBar sbHuaKuai;
    private TextView tvHint;

    public HuaKuaiWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_hua_kuai;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        sbHuaKuai = findViewById(R.id.sb_hua_kuai);
        tvHint = findViewById(R.id.tv_hint);
        sbHuaKuai.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() >= seekBar.getMax()) {
                    RxBus.getDefault().post(RxCodeConstants.is_code, "");
                    dismiss();
                } else {
                    seekBar.setProgress(0);
                    tvHint.setText("验证失败，请将滑块拖动到最右边");
                }
            }
        });
    }
}
