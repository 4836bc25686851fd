/*
 * Builds the keypad's views in code and keeps the typed digits in one StringBuilder, which is the
 * only source for the row of boxes. Each key tap goes through onKey, which edits the buffer,
 * refreshes the boxes through updateDots and, when the buffer reaches passwordCount, hands the
 * whole string to onInputCompleted. The caller then answers with setPasswordState, which either
 * closes the keypad or empties the buffer for another try. The close button and back both report
 * onCancel once, by separate paths.
 */
package com.callalia.customeview.apppay;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Pay-password keypad shown at the bottom of the screen. When passwordCount digits are entered
 * it hands them to OnCallBack.onInputCompleted and waits for setPasswordState or dismiss.
 * Every key shows its label ("0".."9", "删除") as text, content description and tag.
 */
public class PasswordKeypad extends DialogFragment {

    /**
     * Serves both as the last key's label and as the test in onKey that tells a delete from a
     * digit, so changing it here keeps the two in step.
     */
    private static final String KEY_DELETE = "删除";

    /**
     * Digit count that completes a password; read once when the boxes are built and again on every
     * key press.
     */
    private int passwordCount = 6;
    private OnCallBack callback;
    /**
     * Digits entered so far, in order; its length decides how many boxes are filled.
     */
    private final StringBuilder input = new StringBuilder();
    /**
     * One box per digit, created in onCreateView; null before that, which updateDots checks for.
     */
    private TextView[] dots;
    /**
     * Error line shown by setPasswordState(false, ..) and hidden again by the next digit; it
     * exists only after onCreateView.
     */
    private TextView tvMsg;
    /**
     * Screen density, stored in onCreateView before the first dp() call uses it.
     */
    private float density;

    public PasswordKeypad() {
    }

    public void setPasswordCount(int passwordCount) {
        this.passwordCount = passwordCount;
    }

    public void setCallback(OnCallBack callback) {
        this.callback = callback;
    }

    /**
     * true: runs onPasswordCorrectly and closes the keypad. false: shows msg and clears the
     * input so the password can be entered again.
     */
    public void setPasswordState(boolean ok, String msg) {
        if (ok) {
            if (callback != null) {
                callback.onPasswordCorrectly();
            }
            // The callback runs before dismiss, while the keypad is still attached.
            dismiss();
        } else {
            // setLength(0) drops every digit, so the next press starts a fresh attempt in the
            // first box.
            input.setLength(0);
            updateDots();
            tvMsg.setText(msg);
            tvMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title and theme 0 leave the header built in onCreateView as the only title.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        // Must be set before any dp() call below, since dp() multiplies by it.
        density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout header = new FrameLayout(context);
        TextView tvClose = createText(context, "×", 0xFF666666, 24);
        tvClose.setContentDescription("关闭");
        tvClose.setTag("close");
        tvClose.setPadding(dp(16), 0, dp(16), 0);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel();
                }
                // Dismissing the dialog does not count as a cancel, so onCancel(DialogInterface)
                // below does not run again for this path.
                dismiss();
            }
        });
        header.addView(tvClose, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        TextView tvTitle = createText(context, "请输入支付密码", 0xFF333333, 17);
        header.addView(tvTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        root.addView(createLine(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout dotsRow = new LinearLayout(context);
        dotsRow.setGravity(Gravity.CENTER);
        dotsRow.setContentDescription("password");
        // Sized from passwordCount when the view is built, so setPasswordCount must come before
        // the keypad is shown.
        dots = new TextView[passwordCount];
        for (int i = 0; i < passwordCount; i++) {
            TextView dot = createText(context, "", 0xFF333333, 18);
            GradientDrawable box = new GradientDrawable();
            box.setColor(Color.WHITE);
            // A 1 px grey border gives each empty box its outline.
            box.setStroke(1, 0xFFCCCCCC);
            dot.setBackground(box);
            dots[i] = dot;
            dotsRow.addView(dot, new LinearLayout.LayoutParams(dp(44), dp(44)));
        }
        LinearLayout.LayoutParams dotsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dotsParams.topMargin = dp(20);
        root.addView(dotsRow, dotsParams);

        tvMsg = createText(context, "", 0xFFE8380D, 13);
        tvMsg.setVisibility(View.GONE);
        LinearLayout.LayoutParams msgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgParams.topMargin = dp(8);
        root.addView(tvMsg, msgParams);

        TextView tvForget = createText(context, "忘记密码？", 0xFF3F7FD8, 14);
        tvForget.setContentDescription("忘记密码");
        tvForget.setTag("forget");
        tvForget.setPadding(dp(16), dp(12), dp(16), dp(12));
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onForgetPassword();
                }
            }
        });
        LinearLayout.LayoutParams forgetParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        forgetParams.gravity = Gravity.END;
        root.addView(tvForget, forgetParams);

        LinearLayout keys = new LinearLayout(context);
        keys.setOrientation(LinearLayout.VERTICAL);
        keys.setBackgroundColor(0xFFE0E0E0);
        // Twelve labels fill a 4 by 3 grid row by row through r * 3 + c; for example r = 3, c = 1
        // gives index 10, the "0" key. The empty label at index 9 becomes a blank grey cell with
        // no tag and no click listener.
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", KEY_DELETE};
        for (int r = 0; r < 4; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 3; c++) {
                final String label = labels[r * 3 + c];
                // The delete label uses 16 sp so that it fits in the key; digits use 22 sp.
                TextView key = createText(context, label, 0xFF333333, KEY_DELETE.equals(label) ? 16 : 22);
                key.setBackgroundColor(label.isEmpty() ? 0xFFF2F2F2 : Color.WHITE);
                if (!label.isEmpty()) {
                    key.setContentDescription(label);
                    key.setTag(label);
                    key.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onKey(label);
                        }
                    });
                }
                LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(0, dp(54), 1);
                // The 1 px left margin on the second and third keys, together with each row's 1 px
                // top margin, lets the grey background of keys show through as grid lines.
                keyParams.leftMargin = c > 0 ? 1 : 0;
                row.addView(key, keyParams);
            }
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowParams.topMargin = 1;
            keys.addView(row, rowParams);
        }
        root.addView(keys, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Fills the boxes from the current buffer, which is a field and keeps its digits if the
        // view is built again.
        updateDots();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, content height and bottom gravity pin the keypad to the bottom edge of the
        // screen.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Back closes the keypad like the close button.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs only when the dialog is cancelled, for example by back; the close button reports
        // its cancel itself.
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
        }
    }

    private void onKey(String label) {
        // Delete removes only the last digit and does nothing to an empty buffer; the boxes are
        // refreshed either way.
        if (KEY_DELETE.equals(label)) {
            if (input.length() > 0) {
                input.deleteCharAt(input.length() - 1);
            }
            updateDots();
            return;
        }
        // Once the buffer is full, further digits are ignored until a delete or
        // setPasswordState(false, ..) shortens it.
        if (input.length() >= passwordCount) {
            return;
        }
        input.append(label);
        // A new digit hides the error from the previous attempt.
        tvMsg.setVisibility(View.GONE);
        updateDots();
        // The == test fires the callback once each time the buffer fills: with 6 digits, the sixth
        // press triggers it and a seventh press returns at the check above.
        if (input.length() == passwordCount && callback != null) {
            callback.onInputCompleted(input.toString(), this);
        }
    }

    private void updateDots() {
        if (dots == null) {
            return;
        }
        for (int i = 0; i < dots.length; i++) {
            // Box i is filled while i < input length: with 3 digits entered, boxes 0 to 2 show a
            // dot and boxes 3 to 5 are blank.
            dots[i].setText(i < input.length() ? "●" : "");
        }
    }

    private TextView createText(Context context, String text, int color, int sp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        // Sizes are in sp, so they follow the user's font scale.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private View createLine(Context context) {
        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        return line;
    }

    private int dp(float value) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 44 dp at density 2.625 is 115.5,
        // plus 0.5 is 116.
        return (int) (value * density + 0.5f);
    }
}
