/*
 * A TextView that is made only from a layout, since its one constructor takes the inflater's
 * attribute set.
 */
package cn.com.daltator.delivery.module.ptxs60;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A form row of the group-buy order that shows a value.
 */
public class FieldTextView extends TextView {

    public FieldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
