/*
 * Adds nothing to the library's clearable text box. It only gives the box an app-level name for
 * layouts.
 */
package cn.com.daltator.delivery.ui;

import android.content.Context;
import android.util.AttributeSet;

import cn.com.daltator.lib.view.ClearableEditText2;

/**
 * The app's name for the library's text box with a clear button.
 */
public class ClearEditText extends ClearableEditText2 {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
