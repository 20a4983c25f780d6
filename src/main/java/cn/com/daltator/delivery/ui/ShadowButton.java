/*
 * Gives every instance a fixed elevation of 4dp when it is created.
 */
package cn.com.daltator.delivery.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A button raised from the page by its shadow.
 */
public class ShadowButton extends androidx.appcompat.widget.AppCompatButton {

    public ShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 4dp to pixels with the screen density; a density of 2.0 gives 8px.
        setElevation(4 * context.getResources().getDisplayMetrics().density);
    }
}
