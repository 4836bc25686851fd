/*
 * Builds its views in onCreate from dialog_add_format and wires two buttons: cancel just
 * dismisses, while OK checks the trimmed text first. An empty field keeps the dialog open and
 * shows a prompt toast instead of calling the listener.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.ToastUtils;

/**
 * Asks for one name (a spec name or a spec value). OK with a non-empty text hands it to the
 * listener and closes the dialog.
 */
public class AddFormatDialog extends Dialog {

    /**
     * May be null; OK then just closes the dialog.
     */
    private final OnCloseListener listener;

    public AddFormatDialog(Context context, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; once content is set, the window
        // rejects the request with an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_format);
        final EditText etText = findViewById(R.id.et_text);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvOk = findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty; e.g. " Red " is passed on as
                // "Red".
                String text = etText.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShortSafe("请输入名称");
                    return;
                }
                if (listener != null) {
                    // The listener gets this dialog along with the text; the dismiss below runs
                    // afterward either way.
                    listener.onClick(AddFormatDialog.this, text);
                }
                dismiss();
            }
        });
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, String text);
    }
}
