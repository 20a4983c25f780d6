package cn.com.daltator.lib_widget.module.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the maker's widget library (not served by any registry): a form row that opens a picker.
 */
public class BMFieldArrow1View extends TextView {

    public BMFieldArrow1View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
