// Stand-in for RxTool (com.vondear.rxtool), which Maven does not serve: only the members this app calls.
package com.vondear.rxtool;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

public final class RxTextTool {
    private RxTextTool() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static final class Builder {
        private final SpannableStringBuilder text;

        Builder(CharSequence text) {
            this.text = new SpannableStringBuilder(text == null ? "" : text);
        }

        /** Shows the built text on the view. */
        public void into(TextView textView) {
            textView.setText(text);
        }
    }
}
