/*
 * Provides a client lookup box. The user types an 11-digit phone number and presses the button,
 * which saves the number to the linked history view and calls DeliveryApi.getClientUserInfo with a
 * handler taken from MainActivity. Setting resultClientUserInfo, or calling setNotRegister, swaps
 * the edit field for a read-only label and shows the delete icon. The delete icon returns the box
 * to edit mode. The history list is shown only while the edit field has focus and the history has
 * entries. The toast getters read the label text, the stored result and the order code to tell
 * callers why an action can't go ahead.
 */
package cn.com.daltator.delivery.ui.searchTeacher

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import cn.com.daltator.delivery.MainActivity
import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.DeliveryApi
import cn.com.daltator.delivery.app.api.model.teaching.ResultClientUserInfo
import cn.com.daltator.delivery.module.base.BaseActivity

import com.bluemoon.lib_sdk.utils.KeyBoardUtil

class TeacherSearchView : FrameLayout {

    private lateinit var etInfo: EditText
    private lateinit var tvInfo: TextView
    private lateinit var tvBtn: TextView
    private lateinit var ivDelete: ImageView
    /**
     * Picking a history entry strips the display part, so "Ann  12345678901" becomes
     * "12345678901". It then hides the list, fills the field, drops focus and runs the search
     * through the button.
     */
    var historyView: TeacherSearchHistoryView? = null
        set(value) {
            field = value
            value?.setItemClickCallback {
                var newT = it
                if (it.contains("  ")){
                    val split = it.split("  ")
                    if (split.size == 2){
                        newT = split[1]
                    }
                }
                value.visibility = View.GONE
                etInfo.setText(newT)
                etInfo.setSelection(etInfo.text.length)
                clearEditTextFocus()
                tvBtn.performClick()
            }
        }

    var resultClientUserInfo: ResultClientUserInfo? = null
        set(value) {
            field = value
            serviceOrderCode = value?.data?.serviceOrderCode
            value?.let {
                tvInfo.text = it.data?.displayInfoRegister
                // Stores the display form, so later history entries can carry the two-space
                // separated display string.
                historyView?.saveToCache(it.data?.displayInfo)
                onlyCanDelete()
            }
        }

    var serviceOrderCode:String? = null

    fun setNotRegister() {
        // The label becomes the typed text plus the not-registered suffix. getSearchResult and
        // both toast getters look for this suffix.
        tvInfo.text = etInfo.text.toString() + "（未注册）"
        onlyCanDelete()
    }

    fun getCurrentInputPhone(): String {
        return etInfo.text.toString().trim()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Because the layout is inflated with this view as root, inflate returns this FrameLayout,
        // and the lookups search its new children.
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.layout_teacher_search_view, this)
        etInfo = inflate.findViewById(R.id.et_info)
        tvInfo = inflate.findViewById(R.id.tv_info)
        tvBtn = inflate.findViewById(R.id.tv_btn)
        ivDelete = inflate.findViewById(R.id.iv_delete)
        tvBtn.setOnClickListener {
            clearEditTextFocus()
            // The button acts only while it shows its query label; any other label makes a click
            // do nothing.
            if (tvBtn.text.toString() == "查询") {
                val phone = etInfo.text.toString()
                // The length is checked on the untrimmed text, so surrounding spaces count toward
                // the 11.
                if (phone.length != 11) {
                    showToast("请输入11位客户手机号")
                    return@setOnClickListener
                }
                // The number is saved before the request is sent, so lookups that later fail are
                // still recorded.
                historyView?.saveToCache(phone)
                (context as? BaseActivity)?.showWaitDialog()
                DeliveryApi.getClientUserInfo(
                    (context as? BaseActivity)?.token,
                    phone,
                    (context as? MainActivity)?.getNewHandler(9, ResultClientUserInfo::class.java, true),
                )
            }
        }
        etInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setDeleteVisibility()
            }

        })
        // Runs on both gaining and losing focus.
        etInfo.setOnFocusChangeListener { _, _ ->
            updateHistoryViewVisibility()
        }
        ivDelete.setOnClickListener {
            // Clearing the text fires afterTextChanged, which makes the delete icon invisible
            // again.
            etInfo.setText("")
            enableEdit()
            tvBtn.text = "查询"
            // Assigning null clears only the stored result and the order code, because the
            // setter's UI block is skipped for null.
            resultClientUserInfo = null
            serviceOrderCode = null
            (context as? MainActivity)?.refreshUnreadCount()
        }
    }

    fun disableEdit() {
        etInfo.visibility = View.GONE
        tvInfo.visibility = View.VISIBLE
    }

    fun enableEdit() {
        etInfo.visibility = View.VISIBLE
        tvInfo.visibility = View.GONE
    }

    fun onlyCanDelete() {
        disableEdit()
        ivDelete.visibility = View.VISIBLE
    }

    private fun setDeleteVisibility() {
        val length = etInfo.text.toString().length
        if (length > 0) {
            ivDelete.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE, so the icon keeps its space and the layout does not
            // shift.
            ivDelete.visibility = View.INVISIBLE
        }
    }

    fun show() {
        visibility = View.VISIBLE
        updateHistoryViewVisibility()
    }

    fun isShowing(): Boolean {
        return visibility == View.VISIBLE
    }

    private fun updateHistoryViewVisibility() {
        if (etInfo.hasFocus()) {
            if ((historyView?.dataSize ?: 0) > 0) {
                historyView?.visibility = View.VISIBLE
            } else {
                historyView?.visibility = View.GONE
            }
        } else {
            historyView?.visibility = View.GONE
        }
    }

    fun hide() {
        visibility = View.GONE
        historyView?.visibility = View.GONE
    }

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun clearEditTextFocus() {
        if (etInfo.hasFocus()) {
            etInfo.clearFocus()
        }
        KeyBoardUtil.hideKeyboard(etInfo)
    }

    private var clickHHH: Boolean = false
    fun setTouchClearFocus(view: View) {
        // Returning false leaves the touch unconsumed, so the touched view still handles it after
        // focus and keyboard are cleared.
        view.setOnTouchListener { v, event ->
            clearEditTextFocus()
            if (clickHHH) {
                performClick()
            }
            false
        }
    }

    /**
     * Returns 0 when the label is hidden or carries neither marker, 1 for the not-registered
     * marker, and 2 for the registered marker.
     */
    fun getSearchResult(): Int {
        if (tvInfo.visibility == VISIBLE) {
            if (tvInfo.text.toString().contains("未注册")) {
                return 1
            }
            if (tvInfo.text.toString().contains("已注册")) {
                return 2
            }
        }
        return 0
    }

    /**
     * After onlyCanDelete the edit field is hidden but keeps its text, so phoneS still holds the
     * searched number. A null result means the caller may proceed.
     */
    fun getSFXToastMsg(): String? {
        val infoVisible: Boolean = tvInfo.visibility == View.VISIBLE
        if (infoVisible && tvInfo.text.toString().endsWith("（未注册）")) {
            return "客户未注册，快去邀请TA注册吧"
        }
        val phoneS: String = etInfo.text.toString()
        if (phoneS.trim().isEmpty() || resultClientUserInfo == null) {
            return context.getString(R.string.tip_search_client_first)
        }
        return null
    }

    /**
     * Same checks as getSFXToastMsg, except the not-registered test matches anywhere in the label.
     * It also requires a non-empty serviceOrderCode before returning null.
     */
    fun getSDXToastMsg(): String? {
        val infoVisible: Boolean = tvInfo.visibility == View.VISIBLE
        if (infoVisible && tvInfo.text.toString().contains("（未注册）")) {
            return context.getString(R.string.tip_no_deep_wash_order)
        }
        val phoneS: String = etInfo.text.toString()
        if (phoneS.trim().isEmpty() || resultClientUserInfo == null) {
            return context.getString(R.string.tip_search_client_first)
        }
        if (serviceOrderCode.isNullOrEmpty()){
            return context.getString(R.string.tip_no_deep_wash_order)
        }
        return null
    }

    fun setPhoneAndSearch(phone:String){
        // The reset must come first: it sets the button back to its query label, without which the
        // following click would do nothing.
        ivDelete.performClick()
        etInfo.setText(phone)
        tvBtn.performClick()
    }
}
