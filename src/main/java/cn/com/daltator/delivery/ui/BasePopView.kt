/*
 * Full-size overlay that stacks a tinted background view under a content view inflated from the
 * subclass's layout, and starts out hidden. show and hide switch visibility and notify the
 * optional listener. Unless told not to animate, they also run fade animations on the background
 * and slide animations on the content. Tapping the background hides the overlay when
 * canTouchOutsizeCancel allows it.
 */
package cn.com.daltator.delivery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import cn.com.daltator.delivery.R

abstract class BasePopView : FrameLayout {

    /**
     * contentView and bgView are assigned once in initView, which every constructor calls, so both
     * are set before any public method can run.
     */
    private lateinit var contentView: View
    private lateinit var bgView: View
    var onShowAndDismissListener: OnShowAndDismissListener? = null

    /**
     * When false, taps on the background are ignored and only a call to hide closes the overlay.
     */
    var canTouchOutsizeCancel = true

    constructor(context: Context) : super(context) {
        initView()

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        bgView = View(context)
        bgView.setBackgroundColor(getBackgroundColor())
        // The background is added first so that the content, added second, draws above it.
        addView(bgView)
        // Inflating with this as parent but attachToRoot false gives the content FrameLayout
        // layout params from its root attributes; the addView below then attaches it.
        contentView = LayoutInflater.from(context).inflate(getViewId(), this, false)
        addView(contentView)
        visibility = View.GONE
        bgView.setOnClickListener {
            if (canTouchOutsizeCancel) {
                hide()
            }
        }
        // Swallow clicks on the content so they don't reach the background
        contentView.setOnClickListener {

        }
        // Called at the end of construction, once the content view exists, so subclasses can look
        // up their child views here; it runs before the subclass's own property initializers.
        init()
    }

    /**
     * Default fill of the background layer; subclasses override this to change it.
     */
    protected open fun getBackgroundColor(): Int = 0x99000000L.toInt()

    abstract fun getViewId(): Int

    abstract fun init()

    fun show(animate: Boolean = true) {
        // This guard keeps repeated calls from firing onShow again or restarting the animations.
        if (isShowing()) {
            return
        }
        visibility = View.VISIBLE
        this.onShowAndDismissListener?.onShow()
        if (animate) {
            val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
            bgView.startAnimation(fadeIn)
            val slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_top)
            contentView.startAnimation(slideIn)
        }
    }

    fun hide(animate: Boolean = true) {
        if (!isShowing()) {
            return
        }
        // The listener hears of the dismissal at once, before the exit animation has run.
        this.onShowAndDismissListener?.onDismissed()
        if (!animate) {
            visibility = View.GONE
            return
        }
        val fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        // Only the fade's end sets GONE. Slide-out and fade-out start together, so the durations
        // in their resources decide whether the content finishes sliding before the overlay
        // disappears.
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {}

        })
        val slideOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_top)
        contentView.startAnimation(slideOut)
        bgView.startAnimation(fadeOut)
    }

    /**
     * Showing is judged by visibility alone, so a hide whose fade is still running still counts as
     * showing.
     */
    fun isShowing(): Boolean {
        return visibility == View.VISIBLE
    }

    interface OnShowAndDismissListener {
        fun onDismissed()

        fun onShow()
    }

}
