/*
 * A bottom-anchored dialog for entering text. The constructor sets the window animation, init
 * inflates the layout and wires the listeners, and setLayout makes the window full width at the
 * bottom with the soft keyboard visible. Text is sent from the confirm button or from the
 * keyboard's done or enter action. Text that is over maxNumber or empty shows a toast. Otherwise
 * the text goes to mOnTextSendListener, the field is cleared and the dialog closes. The listener
 * is called with no null check, so set it with setmOnTextSendListener before the user can send.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.callalia.yuandiyoupin.R;

public class InputTextMsgDialog extends AppCompatDialog {

    private EditText messageTextView;
    private TextView confirmBtn;
    private InputMethodManager imm;// 隐藏输入法管理器
    /**
     * The last measured gap in pixels between the screen bottom and the visible frame bottom; it
     * is positive while the keyboard covers part of the screen.
     */
    private int mLastDiff = 0;
    private Context mContext;
    private OnTextSendListener mOnTextSendListener;// 发送文字监听事件
    private TextView tvNumber;
    /**
     * The character limit, 200 by default; it is checked only when text is sent, not while typing.
     */
    private int maxNumber=200;




    public InputTextMsgDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext=context;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        init();
        setLayout();
    }

    /**
     * 设置最大字数
     */
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        tvNumber.setText("0/"+maxNumber);
    }

    public void setHint(String str) {
        messageTextView.setHint(str);
    }

    public void setBtnText(String msg) {
        confirmBtn.setText(msg);
    }

    /**
     * 初始化界面控件
     */
    private void init() {
        this.setContentView(R.layout.dialog_input_text_msg);
        messageTextView = (EditText) findViewById(R.id.et_input_message);
        LinearLayout constraintLayout_inputdlg_view = (LinearLayout) findViewById(R.id.constraintLayout_inputdlg_view);
        messageTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Focus goes to the field so the keyboard requested in setLayout has a target.
        messageTextView.requestFocus();
        confirmBtn = (TextView) findViewById(R.id.confrim_btn);
        // 弹出输入法
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed length is checked here, so "  abc  " counts as 3; with the default of
                // 200, 201 characters shows the limit toast and keeps the dialog open.
                String contentString=messageTextView.getText().toString().trim();
                if(contentString.length()>maxNumber){
                    Toast.makeText(mContext,"超过最大字数限制",Toast.LENGTH_LONG).show();
                    return;
                }
                if (!TextUtils.isEmpty(contentString)) {
                    mOnTextSendListener.onTextSend(contentString);// 将内容回调
                    messageTextView.setText("");// 清空输入框
                    dismiss();// 取消显示
                } else {
                    Toast.makeText(mContext,"请输入文字",Toast.LENGTH_LONG).show();
                }
                // This runs on every path past the limit check, so the field is cleared even after
                // the empty-text toast.
                messageTextView.setText(null);
            }
        });
        //输入文字框监听输入事件
        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == KeyEvent.KEYCODE_ENTER) {
                    // Unlike the button, this path checks the untrimmed length against the limit
                    // and for emptiness, and trims only when handing the text on.
                    if(messageTextView.getText().length()>maxNumber){
                        Toast.makeText(mContext,"超过最大字数限制",Toast.LENGTH_LONG).show();
                        return true;
                    }

                    // This path calls the send listener and then dismisses.
                    if (messageTextView.getText().length() > 0) {
                        mOnTextSendListener.onTextSend(messageTextView.getText().toString().trim());// 将内容回调
                        messageTextView.setText("");// 清空输入框
                        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                        dismiss();// 取消显示
                    } else {
                        Toast.makeText(mContext,"请输入文字",Toast.LENGTH_LONG).show();
                    }
                    return true;
                }

                // The IME send action closes the dialog without sending text; returning false
                // leaves the event to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    dismiss();
                    return false;
                }

                return false;
            }
        });
        messageTextView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        // 输入法收起时关闭对话框
        constraintLayout_inputdlg_view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The root view height is compared with the visible frame bottom, so diff is the
                // height the keyboard covers.
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int diff = screenHeight - r.bottom;
                // The dialog closes only when the gap drops from positive to zero or below; for
                // example 800 then 0 closes it, but 0 then 0 does not.
                if (diff <= 0 && mLastDiff > 0) {
                    dismiss();
                }
                mLastDiff = diff;
            }
        });
        // A tap on the container hides the keyboard before closing the dialog.
        constraintLayout_inputdlg_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(),0);
                dismiss();
            }
        });

        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // A repeat count of 0 limits this to the first back event of a press; returning
                // false lets the dialog's own back handling run as well.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){

                    dismiss();
                }
                return false;
            }
        });
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = LinearLayout.LayoutParams.MATCH_PARENT;
        p.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p); // 设置生效
        setCancelable(true);
        // Asks for the soft keyboard to show when the dialog window takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }




    public interface OnTextSendListener{
        void onTextSend(String msg);
    }

    /**
     * 设置发送监听
     */
    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting the gap stops a stale positive value from closing the dialog on its first
        // layout pass when it is shown again.
        mLastDiff=0;
    }

    @Override
    public void show() {
        super.show();
    }
}
