package cn.com.daltator.lib_widget.module.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the maker's widget library (not served by any registry): a rounded form button.
 */
public class BMAngleBtn3View extends Button {

    public BMAngleBtn3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
