/*
 * Builds a bottom-anchored Dialog entirely in code: a gray vertical root holding a hidden title
 * row and its divider, a container for the item rows, and the bottom row, which closes the dialog.
 * The constructor creates every view once. setTitle reveals the title pair, and setItemsText
 * rebuilds the item rows whenever it is called. The listener field is read only when a row is
 * tapped, so setItemClickListener may be called before or after setItemsText. Nothing is shown
 * until show().
 */
package com.callalia.customeview.zqdialog.bottomview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callalia.customeview.zqdialog.impl.OnItemClickListener;

import java.util.List;

/**
 * Bottom sheet with an optional title, a list of text items and a cancel row. Tapping an item
 * passes its text and index to the listener and closes the sheet.
 */
public class ZQAlertBottomView<T> {

    private final Context context;
    /**
     * Pixels per dp of this screen, used to turn the 50dp row height and 8dp gap into pixels.
     */
    private final float density;
    private final Dialog dialog;
    private final TextView tvTitle;
    private final View titleLine;
    private final LinearLayout itemsLayout;
    private final TextView tvBottom;
    /**
     * May stay null; a tapped row then only closes the dialog.
     */
    private OnItemClickListener<T> itemClickListener;

    public ZQAlertBottomView(Context context) {
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
        dialog = new Dialog(context);
        // Must run before setContentView, or the Dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF2F2F2);

        // Hidden until setTitle, so a sheet without a title starts directly with its items.
        tvTitle = createRow(0xFF999999, 14);
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle, rowParams());
        titleLine = createLine();
        titleLine.setVisibility(View.GONE);
        root.addView(titleLine, lineParams());

        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(itemsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvBottom = createRow(0xFF666666, 16);
        tvBottom.setText("取消");
        tvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams bottomParams = rowParams();
        // The 8dp gap lets the gray root background show as a band between the items and the
        // bottom row.
        bottomParams.topMargin = (int) (8 * density);
        root.addView(tvBottom, bottomParams);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // A transparent window background drops the default dialog frame and padding, so with the
        // layout below the sheet spans the full screen width.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set after setContentView so these window sizes are the ones applied.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.VISIBLE);
    }

    public void setItemsText(List<String> items) {
        // Clearing first makes each call replace the rows rather than append to them.
        itemsLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Dividers go only between rows: three items give row, line, row, line, row, which is
            // five children.
            if (i > 0) {
                itemsLayout.addView(createLine(), lineParams());
            }
            // Final copies are captured by the click listener, so each row reports its own text
            // and index.
            final String text = items.get(i);
            final int position = i;
            TextView row = createRow(0xFF333333, 16);
            row.setText(text);
            row.setOnClickListener(new View.OnClickListener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss and receives the row's String as T, with
                    // its index in items.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick((T) text, position);
                    }
                    dialog.dismiss();
                }
            });
            itemsLayout.addView(row, rowParams());
        }
    }

    public void setBottomText(String text) {
        tvBottom.setText(text);
    }

    public void setItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public void show() {
        dialog.show();
    }

    private TextView createRow(int color, int sp) {
        TextView row = new TextView(context);
        row.setBackgroundColor(Color.WHITE);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        row.setGravity(Gravity.CENTER);
        return row;
    }

    private View createLine() {
        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        return line;
    }

    private LinearLayout.LayoutParams rowParams() {
        // Every row is 50dp tall; at density 3 that is (int) 150.0 = 150 px, and fractional
        // results are truncated.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density));
    }

    private LinearLayout.LayoutParams lineParams() {
        // The divider is 1 pixel, not 1dp, so it stays hairline thin on every density.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
    }
}
