package cn.com.daltator.lib_widget.module.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the maker's widget library (not served by any registry): a text after a fixed
 * prefix (the view's own text when it is laid out).
 */
public class BMPrefixTextView extends TextView {
    private final CharSequence prefix;

    public BMPrefixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefix = getText();
    }

    public void setContentText(String content) {
        setText(prefix + (content == null ? "" : content));
    }
}
