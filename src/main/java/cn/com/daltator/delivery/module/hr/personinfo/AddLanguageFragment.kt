/*
 * Lets the user add or edit one language skill entry, made of a kind and a proficiency level
 * picked from two dictionary lists that are fetched when the fragment loads. The arguments set the
 * mode. In modify mode the passed bean prefills both fields, shows the delete button and locks the
 * kind field. Field taps go through onClickLayout to selection dialogs that are built on first
 * use. The confirmation dialogs for save and delete send requests whose replies come back in
 * onSuccessResponse, told apart by the companion request codes; a successful save or delete shows
 * the server message and goes back.
 */
package cn.com.daltator.delivery.module.hr.personinfo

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
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetLanguageInfo.LanguageBean
import cn.com.daltator.delivery.module.newbase.BaseFragment
import cn.com.daltator.delivery.module.newbase.view.CommonActionBar
import cn.com.daltator.delivery.ui.selectordialog.ShadowSingleOptionSelectDialog
import cn.com.daltator.delivery.ui.selectordialog.SingleOptionSelectDialog
import cn.com.daltator.lib_widget.module.dialog.CommonAlertDialog
import cn.com.daltator.lib_widget.module.form.BMFieldArrow1View
import com.bluemoon.lib_sdk.utils.KeyBoardUtil

class AddLanguageFragment : BaseFragment<CommonActionBar>(), BMFieldArrow1View.FieldArrowListener {
    private var mBfavKind: BMFieldArrow1View? = null
    private var mBfavLevel: BMFieldArrow1View? = null


    private var mFlDelete: FrameLayout? = null


    /**
     * Mode string read from the arguments in getTitleString, compared against ADD_TYPE and
     * MODIFY_TYPE.
     */
    var type: String? = null
    /**
     * Entry being edited, also set in getTitleString. It stays null in add mode, so a save then
     * carries no languageId.
     */
    var bean: LanguageBean? = null

    /**
     * Filled only by the dictionary responses. Both lists stay empty until those arrive, which is
     * why the select views refuse to open before then.
     */
    var kindList = arrayListOf<String>()
    var levelList = arrayListOf<String>()

    /**
     * Created on first show and reused after that, so each dialog keeps the list it was built
     * with.
     */
    var kindDialog: ShadowSingleOptionSelectDialog? = null
    var levelDialog: ShadowSingleOptionSelectDialog? = null

    override fun initData() {

        // Both dictionary requests are sent at once and may finish in either order; each reply
        // fills its own list by request code.
        DeliveryApi.getDictInfo("HR_PERSONEL_LANGUAGE_TYPE", getNewHandler(REQUEST_CODE_GET_LANGUAGE_DICT, ResultDict::class.java))
        DeliveryApi.getDictInfo("HR_PERSONEL_SKILLFUL_LEVEL", getNewHandler(REQUEST_CODE_GET_LEVEL_DICT, ResultDict::class.java))

    }

    override fun initContentView(mainView: View) {

        mBfavKind = mainView.findViewById<BMFieldArrow1View>(R.id.bfav_language_kind)
        mBfavLevel = mainView.findViewById<BMFieldArrow1View>(R.id.bfav_language_level)

        mFlDelete = mainView.findViewById<FrameLayout>(R.id.fl_delete)
        initListener()
        // Prefill runs only when getTitleString found a bean, so add mode leaves both fields blank
        // and the delete button untouched.
        bean?.let { setData(it) }
    }


    fun setData(bean: LanguageBean?) {
        // The delete button is made visible only on this path, so it is reachable only when there
        // is an existing entry to delete.
        mFlDelete?.visibility = View.VISIBLE
        mBfavKind?.setContent(bean?.kind)
        mBfavLevel?.setContent(bean?.level)

    }


    fun initListener() {
        mBfavKind?.setListener(this@AddLanguageFragment)
        mBfavLevel?.setListener(this@AddLanguageFragment)
        mFlDelete?.setOnClickListener {
            showDeleteSureDialog()
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_add_language
    }

    override fun getTitleString(): String {
        type = arguments?.getString(TYPE_PARAM)
        return if (type == MODIFY_TYPE) {
            // A missing or absent bean argument leaves bean null even in modify mode.
            bean = arguments?.getSerializable(BEAN_PARAM) as LanguageBean?
            resources.getString(R.string.txt_edit_language_title)
        } else {
            resources.getString(R.string.txt_add_language_title)
        }
    }

    override fun initTitleBarView(title: View?) {
        super.initTitleBarView(title)
        if (title is CommonActionBar) {
            title.tvRightView.visibility = View.VISIBLE
            title.tvRightView.text = resources.getString(R.string.btn_save)
        }
    }


    override fun onActionBarBtnRightClick() {
        super.onActionBarBtnRightClick()
        KeyBoardUtil.hideKeyboard(titleBar)
        // The positive button is labelled cancel and does nothing; only the negative button,
        // labelled OK, starts the save.
        CommonAlertDialog.Builder(activity)
                .setMessage(R.string.save_language_info_tips)

                .setPositiveButton(R.string.btn_cancel_space, null)
                .setNegativeButton(R.string.btn_ok_space) { _, _ ->
                    saveWorkExperienceInfo()
                }.show()
    }

    fun showDeleteSureDialog() {
        CommonAlertDialog.Builder(activity)
                .setMessage(R.string.delete_credentials_info_tips)
                .setPositiveButton(R.string.btn_cancel_space, null)
                .setNegativeButton(R.string.btn_ok_space) { _, _ ->
                    deleteSkills(bean?.languageId)
                }.show()
    }

    fun deleteSkills(id: Int?) {
        // With no id no request is sent; the user only gets a toast.
        if(id!=null) {
            HRApi.deleteCredentialsOrLanguage(id, 2, token, getNewHandler(REQUEST_CODE_DELETE, ResultBase::class.java))
        }else{
            toast("证书id为空，无法删除")
        }
    }

    fun saveWorkExperienceInfo() {
        // TextUtils.isEmpty treats null and "" alike, so an unset field on either side blocks the
        // save.
        if (!TextUtils.isEmpty(mBfavKind?.content) && !TextUtils.isEmpty(mBfavLevel?.content)) {
            // A fresh bean is sent instead of the edited one, carrying only kind, level and the
            // existing id.
            val bean = LanguageBean()

            bean.kind = mBfavKind?.content.toString()
            bean.level = mBfavLevel?.content.toString()
            // In add mode this copies null, and in modify mode it copies the id of the entry being
            // edited.
            bean.languageId = this.bean?.languageId
            // The wait dialog is shown only on the save path; the delete request starts without
            // it.
            showWaitDialog()
            HRApi.saveOrUpdateLanguageSkills(bean, token, getNewHandler(REQUEST_CODE_SAVE, ResultBase::class.java))
        } else {
            toast(R.string.please_input_all_info)
        }
    }


    fun showKindSelectView() {
        if (kindList.isEmpty()) {
            toast("正在加载数据，请稍等")
            return
        }
        // A search box is shown only above two options, so three kinds show one and two kinds do
        // not.
        val isShowSearch = kindList.size > 2
        // The dialog is built once, so items added to kindList after this still reach it only
        // through the shared list.
        if (kindDialog == null) {
            kindDialog = ShadowSingleOptionSelectDialog(
                    activity,
                    "",
                    kindList,
                    isShowSearch,
                    object : SingleOptionSelectDialog.OnButtonClickListener {
                        override fun onCancelButtonClick() {

                        }

                        override fun onOKButtonClick(index: Int, text: String) {
                            mBfavKind?.setContent(text)
                        }
                    }
            )


        }
        kindDialog?.show()
    }

    fun showLevelSelectView() {

        if (levelList.isEmpty()) {
            toast("正在加载数据，请稍等")
            return
        }
        val isShowSearch = levelList.size > 2
        if (levelDialog == null) {


            levelDialog = ShadowSingleOptionSelectDialog(
                    activity,
                    "",
                    levelList,
                    isShowSearch,
                    object : SingleOptionSelectDialog.OnButtonClickListener {
                        override fun onCancelButtonClick() {

                        }

                        override fun onOKButtonClick(index: Int, text: String) {
                            mBfavLevel?.setContent(text)
                        }
                    }
            )


        }
        levelDialog?.show()
    }

    override fun onSuccessResponse(requestCode: Int, jsonString: String?, result: ResultBase?) {
        // Save and delete are handled alike: the server message is shown and the fragment goes
        // back, even if that message is null.
        if (requestCode == REQUEST_CODE_SAVE || requestCode == REQUEST_CODE_DELETE) {
            toast(result?.responseMsg)
            back()
        } else if (requestCode == REQUEST_CODE_GET_LANGUAGE_DICT) {
            if (result is ResultDict) {
                // Each item's dictName is appended in server order and becomes one option in the
                // kind dialog.
                result.itemList.forEach {
                    kindList.add(it.dictName)
                }
            }
        } else if (requestCode == REQUEST_CODE_GET_LEVEL_DICT) {
            if (result is ResultDict) {
                // Same handling as for the kinds, filling the options of the level dialog.
                result.itemList.forEach {
                    levelList.add(it.dictName)
                }
            }
        }
    }

    override fun onErrorResponse(requestCode: Int, result: ResultBase?) {
        super.onErrorResponse(requestCode, result)
    }

    override fun onClickRight(v: View?) {

    }

    override fun onClickLayout(v: View?) {
        when (v) {
            mBfavKind -> {
                // the language kind can only be chosen when adding a new entry
                if (type == ADD_TYPE) {
                    showKindSelectView()
                }
            }
            // The level can be changed in both modes, unlike the kind.
            mBfavLevel -> showLevelSelectView()
        }
    }

    companion object {
        val REQUEST_CODE_SAVE = 1
        val REQUEST_CODE_DELETE = 2
        val REQUEST_CODE_GET_LANGUAGE_DICT = 3
        val REQUEST_CODE_GET_LEVEL_DICT = 4
        val MODIFY_TYPE = "modify"
        val ADD_TYPE = "add"
        val TYPE_PARAM = "type"
        val BEAN_PARAM = "bean"

        /**
         * Used for modify mode, where the bean is passed in the arguments so getTitleString can
         * read it back.
         */
        fun newInstance(type: String, bean: LanguageBean): Fragment {
            val fragment = AddLanguageFragment()
            val args = Bundle()
            args.putString(TYPE_PARAM, type)
            args.putSerializable(BEAN_PARAM, bean)

            fragment.arguments = args
            return fragment
        }

        /**
         * Used for add mode, where no bean is stored, so bean stays null and the delete button
         * stays hidden.
         */
        fun newInstance(type: String): Fragment {
            val fragment = AddLanguageFragment()
            val args = Bundle()
            args.putString(TYPE_PARAM, type)

            fragment.arguments = args
            return fragment
        }
    }
}
