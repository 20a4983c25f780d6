/*
 * Caps the list's height by measuring it with an AT_MOST spec of maxHeight pixels, ignoring the
 * incoming height spec.
 */
package cn.com.daltator.delivery.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class MaxHeightLinearLayoutManger(
    context: Context, private val maxHeight: Float
    ): LinearLayoutManager(context) {

    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        // toInt truncates, so a maxHeight of 300.9f gives a 300 px cap.
        val resultH = maxHeight.toInt()
        super.setMeasuredDimension(childrenBounds, wSpec, View.MeasureSpec.makeMeasureSpec(resultH, View.MeasureSpec.AT_MOST))
    }
}
