/*
 * Shows a full-screen popup anchored to the bottom, with a title, a wheel of strings, and OK and
 * Cancel buttons. The views are inflated once at construction and reused by each popup built in
 * show. Call setData before showing, so that the wheel's selected index matches an entry in mData.
 * Tapping OK passes the chosen string to onOkClickListener and then closes the popup, while Cancel
 * or a tap on the backdrop only closes it. Every dismissal goes through the builder's dismiss
 * listener, which restores the dimmed background and clears isShow.
 */
package cn.com.daltator.delivery.ui.popupwindow

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.ui.selectordialog.SimpleWheelView
import cn.com.daltator.delivery.utils.DialogUtil

class BottomPopupWindow(private val context: Context) {
    private var mTitleText: TextView? = null
    private var mWheelView: SimpleWheelView? = null
    private var mContentView: View? = null
    private var popupWindow: CustomPopupWindow? = null

    init {
        initView()
    }

    private var mBtnOk: TextView? = null
    private var mBtnCancel: TextView? = null
    private var isShow: Boolean = false
    private var mData: List<String>? = null

    var onDismissListener: (() -> Unit)? = null
    var onOkClickListener: ((String) -> Unit)? = null

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // It is inflated with no parent, so the root's layout params are not applied; the popup
        // builder sets its size instead.
        mContentView = inflater.inflate(R.layout.pop_text_btn_single_option_select, null)
        mContentView?.setBackgroundColor(Color.TRANSPARENT)
        mContentView?.isClickable = true

        mBtnOk = mContentView?.findViewById<TextView>(R.id.btn_ok)
        mBtnCancel = mContentView?.findViewById<TextView>(R.id.btn_cancel)
        mTitleText = mContentView?.findViewById<TextView>(R.id.tv_title)
        mWheelView = mContentView?.findViewById<SimpleWheelView>(R.id.wheel)

        mBtnOk?.setOnClickListener {
            // A null index or a null entry skips the callback, but the popup is still dismissed.
            val index = mWheelView?.selectedIndex

            if (index != null) {
                val txt = mData?.get(index)
                if (txt != null) {
                    onOkClickListener?.invoke(txt)
                }
            }
            dismiss()
        }

        mBtnCancel?.setOnClickListener {
            dismiss()
        }

        mContentView?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The list and the wheel are set together, so a wheel index can be looked up in mData; the
     * default index of 0 preselects the first item.
     */
    fun setData(data: List<String>, index: Int = 0) {
        mData = data
        mWheelView?.initData(data, index)
    }

    fun setTitle(titleText: String) {
        mTitleText?.text = titleText
    }


    fun show(activity: Activity) {
        // Only this overload checks isShow, so a second call made while the popup is open does
        // nothing.
        if (isShow) return
        isShow = true
        val rootView = activity.findViewById(android.R.id.content) as View
        show(rootView)
    }

    fun show(view: View) {
        // The window is dimmed to 0.7 and goes back to 1 in the dismiss listener.
        DialogUtil.darkenBackground(0.7f, context)
        popupWindow = CustomPopupWindow.Builder()
                .setContentView(mContentView!!)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .showType(1)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.bottom_popwindow_anim_style)
                .setDismissListener {
                    onDismissListener?.invoke()
                    DialogUtil.darkenBackground(1f, context)
                    isShow = false
                }
                .build()
        popupWindow?.show(view)
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }
}
