/*
 * Lets a user add or edit one credential record with a name, a type chosen from a
 * dictionary-backed list and an optional effective date, and delete it when editing.
 * getTitleString reads the fragment arguments, choosing the mode and picking up the bean being
 * edited. initContentView then fills the form from that bean. initData requests the type
 * dictionary, whose names fill typeList for the selection dialog. Save and delete go through
 * HRApi, and the shared onSuccessResponse toasts the server message and leaves the page.
 */
package cn.com.daltator.delivery.module.hr.personinfo

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.DeliveryApi
import cn.com.daltator.delivery.app.api.HRApi
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.ResultDict
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetCredentialsInfo
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetCredentialsInfo.CredentialsBean
import cn.com.daltator.delivery.module.hr.personinfo.utils.DialogUtil
import cn.com.daltator.delivery.module.newbase.BaseFragment
import cn.com.daltator.delivery.module.newbase.view.CommonActionBar
import cn.com.daltator.delivery.ui.selectordialog.ShadowSingleOptionSelectDialog
import cn.com.daltator.delivery.ui.selectordialog.SingleOptionSelectDialog
import cn.com.daltator.delivery.utils.DateUtil
import cn.com.daltator.lib_widget.module.dialog.CommonAlertDialog
import cn.com.daltator.lib_widget.module.form.BMFieldArrow1View
import cn.com.daltator.lib_widget.module.form.BMFieldText1View
import com.bluemoon.lib_sdk.utils.KeyBoardUtil
import com.loopj.android.http.AsyncHttpResponseHandler
import java.util.Calendar
import java.util.Locale

/**
 * 证书页面
 */
class AddCredentialsFragment : BaseFragment<CommonActionBar>(), BMFieldArrow1View.FieldArrowListener {
    //删除
    private var mFlDelete: FrameLayout? = null
    //证书名称
    private var mBftvName: BMFieldText1View? = null
    //证书类型
    private var mBfavType: BMFieldArrow1View? = null
    //证书生效日期
    private var mBfavDate: BMFieldArrow1View? = null

    /**
     * Mode string read from the arguments in getTitleString; compared against MODIFY_TYPE.
     */
    var type: String? = null
    /**
     * Record being edited; set only in modify mode, and its credentialId decides which record save
     * and delete target.
     */
    var bean: CredentialsBean? = null
    var dialog: ShadowSingleOptionSelectDialog? = null//显示类型的dialog
    var typeList = ArrayList<String>()//所有类型的list
    /**
     * Epoch milliseconds of the chosen date, set by the picker or by setData; it is sent on save
     * only while the date field shows text.
     */
    var selectTime: Long? = 0L

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_add_credentials
    }

    override fun initData() {
        // The handler is tagged REQUEST_CODE_GET_DICT, so the reply lands in the dictionary branch
        // of onSuccessResponse.
        DeliveryApi.getDictInfo("HR_PERSONEL_CREDENTIAL_TYPE", getNewHandler(REQUEST_CODE_GET_DICT, ResultDict::class.java) as AsyncHttpResponseHandler)
    }

    override fun initContentView(mainView: View) {
        mBftvName = mainView.findViewById<View>(R.id.bftv_credentials_name) as BMFieldText1View?
        mBfavType = mainView.findViewById<View>(R.id.bfav_credentials_type) as BMFieldArrow1View?
        mBfavDate = mainView.findViewById<View>(R.id.bfav_credentials_date) as BMFieldArrow1View?

        mFlDelete = mainView.findViewById<View>(R.id.fl_delete) as FrameLayout?
        initListener()
        // bean is only filled in getTitleString, so if that has not run yet the form starts empty
        // as in add mode.
        if (bean != null) {
            setData(bean)
        }
    }

    /**
     * Showing the delete button here makes deletion available only when an existing record is
     * loaded.
     */
    fun setData(bean: CredentialsBean?) {
        if (mFlDelete != null) {
            mFlDelete!!.visibility = View.VISIBLE//删除按钮显示
        }
        if (mBftvName != null) {//证书名称
            mBftvName!!.setContent(bean?.name)
        }
        if (mBfavType != null) {//证书类型
            mBfavType!!.setContent(bean?.type)
        }
        var year: String? = null
        if (bean != null && bean.date != null) {
            year = DateUtil.getTimeToString(bean.date!!, "yyyy")
        }
        // A stored date whose year is 9999 leaves the date field blank and selectTime at 0. Any
        // other year, or no date at all, copies the date into selectTime.
        if ("9999" != year) {
            selectTime = bean?.date
            if (mBfavDate != null) { //证书生效日期
                mBfavDate!!.setContent(if (bean != null && bean.date != null) DateUtil.getTimeToString(bean.date!!) else null)
            }
        }
    }

    fun initListener() {
        if (mBfavType != null) {
            mBfavType!!.setListener(this)
        }
        if (mBfavDate != null) {
            mBfavDate!!.setListener(this)
        }
        // Delete always asks for confirmation first; the request is only sent from the dialog's
        // confirm button.
        if (mFlDelete != null) {
            mFlDelete!!.setOnClickListener { showDeleteSureDialog() }
        }
    }

    override fun getTitleString(): String {
        // Besides returning the title, this reads the mode and, for MODIFY_TYPE, the serialized
        // bean from the arguments.
        type = arguments?.getString(TYPE_PARAM)
        if (type == MODIFY_TYPE) {
            bean = arguments?.getSerializable(BEAN_PARAM) as CredentialsBean?
            return resources.getString(R.string.txt_edit_credentials_title)
        }
        return resources.getString(R.string.txt_add_credentials_title)
    }

    override fun initTitleBarView(title: View?) {
        super.initTitleBarView(title)
        if (title is CommonActionBar) {
            // Shows a save label on the right of the title bar; taps on it arrive in
            // onActionBarBtnRightClick.
            title.tvRightView.visibility = View.VISIBLE
            title.tvRightView.text = resources.getString(R.string.btn_save)
        }
    }

    override fun onClickRight(view: View?) {

    }

    override fun onActionBarBtnRightClick() {
        super.onActionBarBtnRightClick()
        // Closes the soft keyboard before the confirmation dialog covers the form.
        KeyBoardUtil.hideKeyboard(titleBar)
        // The positive button only cancels; saving runs from the negative button labelled as
        // confirm.
        CommonAlertDialog.Builder(activity)
                .setMessage(R.string.save_language_info_tips)
                .setPositiveButton(R.string.btn_cancel_space, null)
                .setNegativeButton(R.string.btn_ok_space, DialogInterface.OnClickListener { dialog, which ->
                    saveWorkExperienceInfo()
                }).show()
    }

    fun showDeleteSureDialog() {
        CommonAlertDialog.Builder(activity)
                .setMessage(R.string.delete_credentials_info_tips)
                .setPositiveButton(R.string.btn_cancel_space, null)
                .setNegativeButton(R.string.btn_ok_space, DialogInterface.OnClickListener { dialog, which -> deleteCredentials(bean?.credentialId) }).show()
    }

    /*
     * 删除证书/语言
     */
    fun deleteCredentials(id: Int?) {
        if (id != null) {
            // The id comes from the edited bean, so a record without credentialId sends nothing
            // and gives no feedback. The fixed 1 is passed as the API's second argument.
            HRApi.deleteCredentialsOrLanguage(id, 1, getToken(), getNewHandler(REQUEST_CODE_DELETE, ResultBase::class.java))
        }
    }

    /*
     * 保存
     */
    fun saveWorkExperienceInfo() {
        // Both name and type must be non-empty. The plain `and` evaluates both checks without
        // short-circuit.
        if ((!TextUtils.isEmpty(if (mBfavType != null) mBfavType!!.content else null))
                and (!TextUtils.isEmpty(if (mBftvName != null) mBftvName!!.content else null))) {
            val bean = ResultGetCredentialsInfo.CredentialsBean()
            // toString cannot yield "null" here because the check above already required non-empty
            // content.
            bean.name = (if (mBftvName != null) mBftvName!!.content else null).toString()//名称
            bean.type = (if (mBfavType != null) mBfavType!!.content else null).toString()//类型
            if (!TextUtils.isEmpty(if (mBfavDate != null) mBfavDate!!.content else null)) {
                bean.date = selectTime
            }
            // In add mode there is no edited bean, so credentialId is sent as null.
            bean.credentialId = if (this.bean != null) this.bean!!.credentialId else null
            // The wait dialog is not closed in this class once the response arrives.
            showWaitDialog()
            HRApi.saveOrUpdateCredentials(bean, getToken(), getNewHandler(REQUEST_CODE_SAVE, ResultBase::class.java))
        } else {
            toast(R.string.please_input_all_info)
        }
    }

    fun showSelectView() {
        // Returns silently until the dictionary reply has filled typeList, so tapping type early
        // does nothing.
        if (typeList.isEmpty()) {
            return
        }
        // Chooses the dialog's style flag by list size, e.g. 3 types give 1 and 2 types give 0.
        val ifShowScrol = typeList.size > 2
        // The dialog is built once with typeList and reused on every later tap.
        if (dialog == null) {
            dialog = ShadowSingleOptionSelectDialog(activity, "", typeList, if (ifShowScrol) 1 else 0, object : SingleOptionSelectDialog.OnButtonClickListener {
                override fun onOKButtonClick(position: Int, contentString: String) {
                    if (mBfavType != null) {
                        mBfavType!!.setContent(contentString)
                    }
                }

                override fun onCancelButtonClick() {

                }
            })
        }
        dialog?.show()
    }

    fun showDataPickerDialog(clickView: BMFieldArrow1View?) {
        val context = context
        if (context != null) {
            DialogUtil.showDataPickerDialog(context, clickView?.content) { view: View?, year: Int, month: Int, day: Int ->
                val calendar = Calendar.getInstance(Locale.CHINA)
                // Only year, month and day are set, so the current time of day stays in
                // timeInMillis. The month is passed as the picker gives it, and Calendar counts
                // months from 0.
                calendar.set(year, month, day)
                val pickDate: String
                pickDate = DateUtil.getTimeToString(calendar.timeInMillis)
                // Keeps the raw milliseconds for saving, while the formatted text only feeds the
                // field display.
                selectTime = calendar.timeInMillis
                changeTime(pickDate)
            }
        }
    }

    fun changeTime(time: String) {
        if (mBfavDate != null) {
            mBfavDate!!.setContent(time)
        }
    }

    override fun onSuccessResponse(requestCode: Int, jsonString: String?, result: ResultBase?) {
        when (requestCode) {
            // Save and delete share one outcome: show the server message and go back.
            REQUEST_CODE_SAVE, REQUEST_CODE_DELETE -> {
                toast(result?.responseMsg)
                back()
            }
            REQUEST_CODE_GET_DICT -> if (result is ResultDict) {
                val resultDict = result
                // Each dictionary reply appends its names, so a repeated reply would duplicate
                // options.
                for (dict in resultDict.itemList) {
                    typeList.add(dict.dictName)
                }
            }
        }//证书类型字典
    }

    override fun onClickLayout(view: View?) {
        // Both arrow fields report through this listener, so the tapped view is matched by
        // identity to choose the dialog.
        if ((view == mBfavType)) {//证书类型
            showSelectView()
        } else if (view == mBfavDate) {//证书生效日期
            showDataPickerDialog(mBfavDate)
        }
    }

    companion object {
        //保存证书信息-code
        val REQUEST_CODE_SAVE = 1
        //删除证书信息-code
        val REQUEST_CODE_DELETE = 2
        //获取字典-code
        val REQUEST_CODE_GET_DICT = 3
        //证书修改模式
        val MODIFY_TYPE = "modify"
        //证书添加模式
        val ADD_TYPE = "add"

        val TYPE_PARAM = "type"
        val BEAN_PARAM = "bean"

        /**
         * Modify-mode factory; the bean travels as a Serializable argument and is read back in
         * getTitleString.
         */
        fun newInstance(type: String, bean: CredentialsBean): Fragment {
            val fragment = AddCredentialsFragment()
            val bundle = Bundle()
            bundle.putString(TYPE_PARAM, type)
            bundle.putSerializable(BEAN_PARAM, bean)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Factory without a bean, so the form starts empty and the delete button stays hidden.
         */
        fun newInstance(type: String): Fragment {
            val fragment = AddCredentialsFragment()
            val bundle = Bundle()
            bundle.putString(TYPE_PARAM, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
