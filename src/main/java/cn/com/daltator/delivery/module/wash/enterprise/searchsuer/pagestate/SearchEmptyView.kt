/*
 * Wraps the project's EmptyView in a clickable frame and exposes that frame as the IView for a
 * page state. PageStateLayout sets the frame's click listener, so a tap anywhere on it reports the
 * current status.
 */
package cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import cn.com.daltator.delivery.module.wash.view.EmptyView

class SearchEmptyView : FrameLayout, IView {
    constructor(context: Context) : super(context){
        // Marks the frame clickable before any listener is attached; each constructor does the
        // same.
        isClickable = true
        addView(EmptyView(context))
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isClickable = true
        addView(EmptyView(context))
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :super(context, attrs, defStyleAttr) {
        isClickable = true
        addView(EmptyView(context))
    }

    override val view: View
        get() = this
}
