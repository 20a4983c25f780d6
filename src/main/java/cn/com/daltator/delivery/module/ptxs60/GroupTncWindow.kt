/*
 * Full-screen popup that shows a title and HTML content over a translucent backdrop. The close
 * button and the backdrop only dismiss it. The got button dismisses it and then passes the click
 * to the optional listener. show slides the content up and places the popup at the bottom of the
 * anchor's window, and dismissing clears that animation.
 */
package cn.com.daltator.delivery.module.ptxs60

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.databinding.DialogGroupTncBinding

class GroupTncWindow(var context: Context, var title: String?, var content: String?, listener: View.OnClickListener?) : PopupWindow() {
    private var binding: DialogGroupTncBinding? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent and not attached, because the popup takes the view as its
        // contentView below.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_group_tnc, null, false)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        binding?.close?.setOnClickListener { dismiss() }
        // The root fills the screen, so taps that child views don't handle close the popup.
        binding?.root?.setOnClickListener { dismiss() }
        binding?.got?.setOnClickListener { v ->
            dismiss()
            listener?.onClick(v)
        }
        binding?.title?.text = title
        // A null content loads an empty page. The text is read as UTF-8 HTML with no base URL.
        binding?.wb?.loadDataWithBaseURL(null, content ?: "", "text/html", "utf-8", null)
        //隐藏时清除动画
        setOnDismissListener { binding?.root?.clearAnimation() }
        // Focusable lets the popup receive key events such as back. With outside touch enabled, a
        // touch outside it dismisses it.
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        contentView = binding?.root
        setBackgroundDrawable(context.resources.getDrawable(R.color.transparent_20))
    }

    fun show(anchor: View) {
        binding?.root?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_up_in))

        // With MATCH_PARENT height and zero offsets, the popup covers the whole window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0)

    }

}
