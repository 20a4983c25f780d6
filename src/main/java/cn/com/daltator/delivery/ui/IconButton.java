/*
 * A plain Button subclass for layouts. It adds no behaviour of its own.
 */
package cn.com.daltator.delivery.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that shows an icon beside its text (set as a compound drawable in its layout).
 */
public class IconButton extends Button {

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
