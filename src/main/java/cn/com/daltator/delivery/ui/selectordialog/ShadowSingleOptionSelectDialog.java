/*
 * Adds no behaviour of its own: both constructors pass straight to SingleOptionSelectDialog's
 * single constructor.
 */
package cn.com.daltator.delivery.ui.selectordialog;

import android.content.Context;

import java.util.List;

/**
 * The single choice picker over a shaded screen.
 */
public class ShadowSingleOptionSelectDialog extends SingleOptionSelectDialog {

    public ShadowSingleOptionSelectDialog(Context context, String title, List<String> options, int select,
                                          OnButtonClickListener listener) {
        super(context, title, options, select, listener);
    }

    /**
     * Starts at the first option; the list has no search box here, whatever showSearch says.
     */
    public ShadowSingleOptionSelectDialog(Context context, String title, List<String> options, boolean showSearch,
                                          OnButtonClickListener listener) {
        // showSearch is not passed on, and the selection is fixed at index 0.
        super(context, title, options, 0, listener);
    }
}
