package cn.com.daltator.lib_widget.module.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the maker's widget library (not served by any registry): a cell that shows a line of text.
 */
public class BmCellTextView extends TextView {

    public BmCellTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
