/*
 * Form screen for adding or editing one work-experience record: workplace, position, leave reason
 * and start and end dates. newInstance stores a type and an optional bean in the arguments.
 * getTitleString reads them and, in modify mode, keeps the bean and seeds the selected timestamps
 * from it. Tapping a date field records which date is being picked in isStartTime, and the
 * picker's callback updates both the timestamp and the shown text. Saving asks for confirmation,
 * checks that all fields are filled and that start precedes end, then sends the record with
 * request code 2; success shows a toast and goes back.
 */
package cn.com.daltator.delivery.module.hr.personinfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.HRApi
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.personalinfo.ResultGetWorkExperience
import cn.com.daltator.delivery.module.hr.personinfo.utils.DialogUtil
import cn.com.daltator.delivery.module.newbase.BaseFragment
import cn.com.daltator.delivery.module.newbase.view.CommonActionBar
import cn.com.daltator.delivery.utils.DateUtil
import cn.com.daltator.lib_widget.module.dialog.CommonAlertDialog
import cn.com.daltator.lib_widget.module.form.BMFieldArrow1View
import cn.com.daltator.lib_widget.module.form.BMFieldText1View
import com.bluemoon.lib_sdk.utils.KeyBoardUtil
import java.util.Calendar
import java.util.Locale

/**
 * 名称： 添加工作经历
 */
class AddWorkExperienceFragment : BaseFragment<CommonActionBar>(), BMFieldArrow1View.FieldArrowListener {

    private var mBfavStartTime: BMFieldArrow1View? = null

    private var mBfavEndTime: BMFieldArrow1View? = null

    private var mBftvReason: BMFieldText1View? = null

    private var mBftvWorkplace: BMFieldText1View? = null

    private var mBftvPosition: BMFieldText1View? = null

    var type: String? = null

    var bean: ResultGetWorkExperience.WorkExperienceBean? = null

    /**
     * Chooses whether the picker callback writes the start or the end date; onClickLayout sets it
     * just before opening the picker.
     */
    var isStartTime = true

    /**
     * Zero means no date is known yet; in modify mode getTitleString seeds both timestamps from
     * the bean.
     */
    var startSelectedTime: Long = 0//选中的开始时间

    var endSelectedTime: Long = 0//选中的结束时间

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_add_work_experience
    }

    override fun initContentView(mainView: View) {
        mBfavStartTime = mainView.findViewById(R.id.bfav_work_experience_start_time)
        mBfavEndTime = mainView.findViewById(R.id.bfav_work_experience_end_time)
        mBftvWorkplace = mainView.findViewById(R.id.bftv_work_experience_workplace)
        mBftvPosition = mainView.findViewById(R.id.bftv_work_experience_position)
        mBftvReason = mainView.findViewById(R.id.bftv_work_experience_reason)

        initListener()
        // bean is assigned only in getTitleString in modify mode, so the fields are prefilled only
        // if that ran earlier; in add mode they stay empty.
        this.bean?.let {
            setData(it)
        }
    }

    fun setData(bean: ResultGetWorkExperience.WorkExperienceBean?) {
        mBftvWorkplace?.content = bean?.workPlace
        mBftvPosition?.content = bean?.position
        mBftvReason?.content = bean?.leaveReason

        //年份为9999的时间不显示，需要过滤
        if ("9999" != bean?.let { DateUtil.getTimeToString(it.start, "yyyy") }) {
            // When bean is null the year check compares "9999" with null, which differs, so the
            // content is set to null.
            mBfavStartTime?.content = bean?.let { DateUtil.getTimeToString(it.start) }
        }

        if ("9999" != bean?.let { DateUtil.getTimeToString(it.end, "yyyy") }) {
            mBfavEndTime?.content = bean?.let { DateUtil.getTimeToString(it.end) }
        }
    }

    fun initListener() {
        mBfavStartTime?.setListener(this)
        mBfavEndTime?.setListener(this)
    }

    override fun getTitleString(): String? {
        type = arguments?.getString(TYPE_PARAM)
        if (type == MODIFY_TYPE) {
            bean = arguments?.getSerializable(BEAN_PARAM) as  ResultGetWorkExperience.WorkExperienceBean?
            startSelectedTime = bean?.start ?:0
            // Seeding here lets an edit that never reopens a picker keep the record's original
            // timestamps.
            endSelectedTime = bean?.end ?:0
            return resources.getString(R.string.txt_edit_work_experience_title)
        }
        return resources.getString(R.string.txt_add_work_experience_title)
    }

    override fun initTitleBarView(title: View?) {
        super.initTitleBarView(title)
        if (title is CommonActionBar) {
            val tvRightView = title.tvRightView
            tvRightView.visibility = View.VISIBLE
            title.tvRightView.text = resources.getString(R.string.btn_save)
        }
    }


    override fun onActionBarBtnRightClick() {
        super.onActionBarBtnRightClick()
        // Hides the soft keyboard before the confirmation dialog appears.
        KeyBoardUtil.hideKeyboard(getTitleBar())
        // The save is wired to the negative button, labelled OK; the positive button, labelled
        // cancel, only closes the dialog.
        CommonAlertDialog.Builder(activity)
                .setMessage(R.string.save_work_experience_info_tips)
                .setPositiveButton(R.string.btn_cancel_space, null)
                .setNegativeButton(R.string.btn_ok_space) { _, _ -> saveWorkExperienceInfo() }
                .show()

    }

    /**
     * 保存修改信息
     */
    fun saveWorkExperienceInfo() {
        // A date hidden because its year is 9999 leaves its field blank, so the user must pick
        // that date again before saving.
        if (TextUtils.isEmpty(mBfavStartTime?.content) || TextUtils.isEmpty(mBfavEndTime?.content) || TextUtils.isEmpty(mBftvWorkplace?.content) || TextUtils.isEmpty(mBftvReason?.content) || TextUtils.isEmpty(mBftvPosition?.content)) {
            toast( R.string.please_input_all_info)
            return
        }
        val bean = ResultGetWorkExperience.WorkExperienceBean()
        bean.workPlace = mBftvWorkplace?.content.toString()
        bean.position = mBftvPosition?.content.toString()
        bean.leaveReason = mBftvReason?.content.toString()
        //如果未选择起始或结束时间使用初始化数据
        if (startSelectedTime == 0L) {
            // Here bean is the newly built object, not the field, so this fallback takes whatever
            // start time a fresh bean holds by default.
            startSelectedTime = bean.start
        }
        if (endSelectedTime == 0L) {
            endSelectedTime = bean.end
        }
        bean.start = startSelectedTime
        bean.end = endSelectedTime

        // For example, a start of 1 March and an end of 28 February gives start > end, so the save
        // is refused.
        if (bean.start >= bean.end) {
            toast("结束日期必须大于开始日期！")
            return
        }
        // Copies the edited record's id; in add mode this.bean is null and the id stays null.
        bean.experienceId = this.bean?.experienceId
        showWaitDialog()
        // Request code 2 is the only code onSuccessResponse reacts to.
        HRApi.saveOrUpdateWorkExperience(bean, token, getNewHandler(2, ResultBase::class.java))

    }

    /**
     * 弹出日期时间选择框
     */
    fun showDataPickerDialog(clickView: BMFieldArrow1View?) {
        context?.let {
            DialogUtil.showDataPickerDialog(it, clickView?.content) { view, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance(Locale.CHINA)
                // Only year, month and day change, so the time of day from getInstance stays in
                // the timestamp. Month is zero-based as Calendar expects.
                calendar.set(year, month, dayOfMonth)
                val date = DateUtil.getTimeToString(calendar.timeInMillis)
                if (isStartTime) {
                    startSelectedTime = calendar.timeInMillis
                } else {
                    endSelectedTime = calendar.timeInMillis
                }
                changeTime(isStartTime, date)
            }
        }
    }

    /**
     * Updates only the shown text; the timestamps are set in the picker callback.
     */
    fun changeTime(isStart: Boolean, time: String) {
        if (isStart) {
            mBfavStartTime?.content = time
        } else {
            mBfavEndTime?.content = time
        }
    }

    override fun onSuccessResponse(requestCode: Int, jsonString: String?, result: ResultBase?) {
        // Responses with any other request code are ignored.
        if (requestCode == 2) {
            toast(result?.responseMsg)
            back()
        }
    }

    override fun onClickLayout(view: View) {
        // Matches the clicked view against the two date fields; clicks on other views do nothing.
        when (view) {
            mBfavStartTime -> {  // 入职时间
                isStartTime = true
                showDataPickerDialog(mBfavStartTime)
            }
            mBfavEndTime -> {  // 离职时间
                isStartTime = false
                showDataPickerDialog(mBfavEndTime)
            }
        }
    }

    override fun initData() {

    }

    override fun onClickRight(view: View?) {

    }

    companion object {
        /**
         * Any type other than MODIFY_TYPE, ADD_TYPE included, gets the add title and no bean.
         */
        val MODIFY_TYPE = "modify"
        val ADD_TYPE = "add"
        val TYPE_PARAM = "type"

        val BEAN_PARAM = "bean"

        /**
         * Used for editing: the bean is stored as a Serializable under BEAN_PARAM and read back in
         * getTitleString.
         */
        fun newInstance(type: String, bean: ResultGetWorkExperience.WorkExperienceBean): Fragment {
            val mFragment = AddWorkExperienceFragment()
            val bundle = Bundle()
            bundle.putString(TYPE_PARAM, type)
            bundle.putSerializable(BEAN_PARAM, bean)
            mFragment.arguments = bundle
            return mFragment

        }

        /**
         * Puts no bean in the arguments, so the form opens empty.
         */
        fun newInstance(type: String): Fragment {
            val mFragment = AddWorkExperienceFragment()
            val bundle = Bundle()
            bundle.putString(TYPE_PARAM, type)
            mFragment.arguments = bundle
            return mFragment

        }
    }
}
