/*
 * A FrameLayout that inflates layout_error_view into itself from every constructor, so it shows
 * the same content whether built in code or from XML.
 */
package cn.com.daltator.delivery.module.wash.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.com.daltator.delivery.R

class EmptyView : FrameLayout  {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_error_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_error_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_error_view, this)
    }



}
