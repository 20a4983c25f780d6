/*
 * Adds nothing to the platform Switch beyond the constructor used when the view is inflated from
 * XML.
 */
package cn.com.daltator.delivery.ui.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * An on/off switch (the urgent flag of an order).
 */
public class SwitchButton extends Switch {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
