/*
 * The Builder collects the content view, size and options, and build hands them to the private
 * constructor. That constructor creates the PopupWindow and applies touch, animation and dismiss
 * settings once. show then chooses between placing the window at a gravity and dropping it below
 * the anchor, and dismiss and isShow pass through to the window.
 */
package cn.com.daltator.delivery.ui.popupwindow

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A PopupWindow built by its Builder. Show type 1 places it over the anchor's window at gravity
 * (moved down by the Y offset); any other type drops it down below the anchor.
 */
class CustomPopupWindow private constructor(builder: Builder) {

    /**
     * Public so callers can reach the PopupWindow for settings the Builder lacks.
     */
    val mWindow: PopupWindow = PopupWindow(builder.contentView, builder.width, builder.height)
    private val showType = builder.showType
    private val gravity = builder.gravity
    private val yOffset = builder.yOffset

    init {
        mWindow.isOutsideTouchable = builder.outsideTouchable
        // An animStyle of 0 leaves the window's default animation in place.
        if (builder.animStyle != 0) mWindow.animationStyle = builder.animStyle
        // The Kotlin lambda is wrapped in the platform's dismiss listener only when one was set.
        builder.dismissListener?.let { listener -> mWindow.setOnDismissListener { listener() } }
    }

    fun show(anchor: View) {
        if (showType == 1) {
            // The X offset is always 0; the Y offset moves the window from the gravity position.
            mWindow.showAtLocation(anchor, gravity, 0, yOffset)
        } else {
            // Drops the window below the anchor, aligned to its left edge and shifted down by
            // yOffset.
            mWindow.showAsDropDown(anchor, 0, yOffset)
        }
    }

    fun dismiss() {
        mWindow.dismiss()
    }

    fun isShow(): Boolean = mWindow.isShowing

    class Builder {
        internal var contentView: View? = null
        /**
         * The defaults are wrap-content size, drop-down display, no outside-touch dismissal and no
         * gravity.
         */
        internal var width = ViewGroup.LayoutParams.WRAP_CONTENT
        internal var height = ViewGroup.LayoutParams.WRAP_CONTENT
        internal var showType = 2
        internal var yOffset = 0
        internal var outsideTouchable = false
        internal var gravity = Gravity.NO_GRAVITY
        internal var animStyle = 0
        internal var dismissListener: (() -> Unit)? = null

        fun setContentView(contentView: View) = apply { this.contentView = contentView }
        fun setWidth(width: Int) = apply { this.width = width }
        fun setHeight(height: Int) = apply { this.height = height }
        fun showType(showType: Int) = apply { this.showType = showType }
        fun setYOffset(yOffset: Int) = apply { this.yOffset = yOffset }
        fun setOutsideTouchable(outsideTouchable: Boolean) = apply { this.outsideTouchable = outsideTouchable }
        fun setGravity(gravity: Int) = apply { this.gravity = gravity }
        fun setAnimStyle(animStyle: Int) = apply { this.animStyle = animStyle }
        fun setDismissListener(dismissListener: () -> Unit) = apply { this.dismissListener = dismissListener }
        /**
         * Each setter returns the Builder, so the calls chain and build ends the chain.
         */
        fun build() = CustomPopupWindow(this)
    }
}
