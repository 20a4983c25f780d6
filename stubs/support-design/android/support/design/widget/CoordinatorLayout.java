/*
 * Plain FrameLayout; child Behaviors never run.
 */
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the design support library's CoordinatorLayout, which SmartRefreshLayout's
 * DesignUtil tests its content against; the app lays out none.
 */
public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
