/*
 * Shows a search box as a popup over a dimmed full-width panel and reports the trimmed query
 * through mOkClickListener. initView inflates and wires the views once, at construction. Each show
 * call reuses those views and wraps them in a new CustomPopupWindow. The isShow flag set in show
 * is cleared only by the popup's dismiss listener, which also forwards to onDismissListener. Every
 * closing path in this class goes through dismiss.
 */
package cn.com.daltator.delivery.module.wash.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.ui.popupwindow.CustomPopupWindow
import cn.com.daltator.delivery.utils.StatusBarUtil

class ClothSearchView(private val context:Context) {
    private var popupWindow : CustomPopupWindow? =null
    private var mContentView:View? = null
    private var mInput:EditText? = null
    private var mBtnOk:Button? = null
    private var mBtnReset:Button? = null
    private var mContainer:ConstraintLayout? = null


    private var isShow = false

    init {
        initView()
    }

    private fun initView() {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // 引入窗口配置文件
        mContentView =
            inflater.inflate(R.layout.view_clothes_search, null)
        mContentView?.apply {
            // 设置背景颜色
            setBackgroundColor(0x66000000)
        }
        mInput = mContentView?.findViewById(R.id.et_input)
        mBtnOk = mContentView?.findViewById(R.id.btn_ok)
        mBtnReset = mContentView?.findViewById(R.id.btn_reset)
        mContainer = mContentView?.findViewById(R.id.layout_container)
        // Reset only clears the text and leaves the popup open.
        mBtnReset?.setOnClickListener {
            mInput?.setText("")
        }
        mBtnOk?.setOnClickListener {
            mOkClickListener?.invoke(mInput?.text.toString().trim())
            dismiss()
        }
        // 拦截点击，避免点到内容区域时关闭
        mContainer?.setOnClickListener {

        }
        // layout_container's empty click listener consumes touches inside it, so this fires only
        // for touches on the dimmed area around it; returning false leaves the event unconsumed.
        mContentView?.setOnTouchListener { _, _ ->
            dismiss()
            false
        }
        mInput?.setOnEditorActionListener { _, actionId, _ -> //判断是否是“搜索”键
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mOkClickListener?.invoke(mInput?.text.toString().trim())
                dismiss()
                handled = false
            }
            handled
        }
    }


    fun show(view:View){
        if (isShow) {  //防止多个popupwindow覆盖问题；
            return
        }
        isShow = true

        // On the listed models, y is the status bar height plus the anchor's bottom, e.g. 60 + 120
        // = 180. Every other model keeps showType 2 with a zero offset.
        var y:Int = 0
        var showType = 2
        if (Build.MODEL == "MI 5s" || Build.MODEL == "MI5s" || Build.MODEL == "MI 5" || Build.MODEL == "MI5")  {
            showType = 1
            y = StatusBarUtil.getStatusBarHeight(context) + view.bottom//获取底部高度

        }


        popupWindow = CustomPopupWindow.Builder().setContentView(mContentView!!)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .showType(showType)
            .setYOffset(y)
            .setDismissListener {
                onDismissListener?.invoke()
                isShow = false
            }.build()
        popupWindow?.mWindow?.isFocusable = true
        popupWindow?.show(view)

        startViewAnim()
    }

    private fun startViewAnim() {
        // Slides the container from 500 px above its resting place down to it over 400 ms at
        // constant speed.
        val animator = ObjectAnimator.ofFloat(mContainer, "translationY", -500f, 0f)
        animator.duration = 400  //ms

        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    fun dismiss(){
        popupWindow?.dismiss()
    }

    /**
     * Reads the popup's own state, which can differ from the isShow field, and returns false
     * before the first show.
     */
    fun isShow(): Boolean {
       return popupWindow?.isShow() ?: false
    }

    var onDismissListener:(() -> Unit)? = null

    var mOkClickListener:((String) -> Unit)? = null
}
