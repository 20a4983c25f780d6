/*
 * Lets a courier create a package collect order without an existing order: it loads a per-activity
 * item limit, collects contact and address details, an optional package number and urgent return
 * time, and a list of clothing types with counts, then submits them. The limit query in initData
 * sets limitNum, which gates the add button, the plus button and the count callbacks. Items arrive
 * from PkgAddClothingActivity through onActivityResult and addClothBack, and a callback list on
 * items keeps the bound total in step and clamps each count. onPayClick validates with
 * checkBtnFinish, uploads, and request code 3 in onSuccessResponse shows the finish dialog.
 */
package cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.Api2_4_0
import cn.com.daltator.delivery.app.api.Api510
import cn.com.daltator.delivery.app.api.DeliveryApi
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.address.Area
import cn.com.daltator.delivery.app.api.model.clothing.ResultQueryActivityLimitNum
import cn.com.daltator.delivery.app.api.model.clothing.ResultRegisterCreatePkgCollectInfo
import cn.com.daltator.delivery.app.api.model.wash.collect.withorder.Employee
import cn.com.daltator.delivery.app.api.model.wash.collect.withoutorder.UploadPkgClothesInfo
import cn.com.daltator.delivery.common.ClientStateManager
import cn.com.daltator.delivery.common.SelectAddressByDepthActivity
import cn.com.daltator.delivery.databinding.ActivityCreatePkgEnterpriseBinding
import cn.com.daltator.delivery.module.base.BaseActivity
import cn.com.daltator.delivery.module.base.OnBindItemClickListener
import cn.com.daltator.delivery.module.wash.collect.withorder.ManualInputCodeActivity
import cn.com.daltator.delivery.ui.DateTimePickDialogUtil
import cn.com.daltator.delivery.utils.NetWorkUtil
import cn.com.daltator.delivery.utils.PublicUtil
import cn.com.daltator.lib_widget.module.dialog.CommonAlertDialog

import com.bluemoon.lib_sdk.utils.KeyBoardUtil

import java.util.regex.Pattern

import org.apache.commons.lang3.text.StrBuilder
import org.greenrobot.eventbus.EventBus

class CreatePkgEnterpriseOrderActivity : BaseActivity(), OnBindItemClickListener {
    companion object {
        /**
         * Request code for the three-level province, city and county picker; its result is handled
         * by selectAreaBack.
         */
        const val REQUEST_CODE_SELECT_PROVINCE_CITY_COUNTRY = 128
        /**
         * Request code for the two-level street and village picker; its result is handled by
         * selectStreetBack.
         */
        const val REQUEST_CODE_SELECT_STREET_VILLAGE = 129
        private val REQUEST_CODE_ADD = 136
        private val REQUEST_CODE_MANUAL = 119      //手工录入编号
        /**
         * @param activityCode 根据这个参数查询数量限制
         * */
        public fun actionStart(context: Context, activityCode: String?) {
            // Without an employee extra, initData creates an empty Employee, so the courier must
            // fill in every contact field before submitting.
            val intent = Intent(context, CreatePkgEnterpriseOrderActivity::class.java)
            intent.putExtra("activityCode", activityCode)
            context.startActivity(intent)
        }

        public fun actionStart(
            context: Context,
            activityCode: String?,
            employee: Employee?
        ) {
            val intent = Intent(context, CreatePkgEnterpriseOrderActivity::class.java)
            intent.putExtra("employee", employee)
            intent.putExtra("activityCode", activityCode)
            context.startActivity(intent)
        }
    }

    /**
     * Binding for the layout; it is assigned in initView and read by almost every other method, so
     * they must not run before initView.
     */
    private lateinit var b: ActivityCreatePkgEnterpriseBinding
    private var employee: Employee? = null
    private var countyArea: Area? = null
    private var scanCode: String? = null
    private var activityCode: String? = null
    /**
     * Maximum total item count for the activity; it stays -1 until request 1 returns, so the count
     * checks compare against -1 until then.
     */
    internal var limitNum = -1
    /**
     * Debounce flag for addClothClick; it is set on click and cleared 500 ms later.
     */
    private var addBtnFlag = false
    var finishDialog: AlertDialog? = null
    /**
     * Exposed as a plain field so the bound layout can read the list; the callback added in
     * setNumListener reacts to every insert and removal.
     */
    @JvmField
    val items: ObservableList<ClothesTypeConfig> = ObservableArrayList<ClothesTypeConfig>()
    override fun getTitleString(): String {
        return getString(R.string.title_create_collect_order)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_pkg_enterprise
    }

    override fun isUseDataBinding(): Boolean {
        return true
    }

    override fun onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout()
        // Read before the layout is set so initData can rely on these values.
        employee = intent.getSerializableExtra("employee") as? Employee
        activityCode = intent.getStringExtra("activityCode")
    }

    override fun initView() {
        b = getBinding(ActivityCreatePkgEnterpriseBinding::class.java)
        b.setHandler(this)
        // Initial binding values; the later null checks on totalCount, brcode and appointBackTime
        // treat these defaults as empty.
        b.setTotalCount(0)
        b.setStreet("")              //街道
        b.setBrcode("")             //编号
        b.setVillage("")            //村
        b.setAppointBackTime(0L)        //预约返单时间
        b.setEditFlag(false)

        // The urgent switch only shows or hides the appointment row; checkBtnFinish demands a time
        // only while the switch is checked.
        b.llStreetVillage.setVisibility(View.GONE)
        //是否加急返单选择
        b.sbIsUrgent.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                b.llAppointBackTime.setVisibility(View.VISIBLE)
            } else {
                b.llAppointBackTime.setVisibility(View.GONE)
            }
        }
        setNumListener()
    }

    /**
     * 数量监听
     */
    private fun setNumListener() {//刷新总量
        // Only inserts and removals are handled; changes to single counts are caught by the
        // per-item property callbacks registered on insert.
        items.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<ClothesTypeConfig>>() {
            override fun onChanged(sender: ObservableList<ClothesTypeConfig>) {}
            override fun onItemRangeChanged(
                sender: ObservableList<ClothesTypeConfig>,
                positionStart: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeInserted(
                sender: ObservableList<ClothesTypeConfig>,
                positionStart: Int,
                itemCount: Int
            ) {
                // Each insert walks the whole list, not just the inserted range, capping any count
                // above 99 and adding a count callback to every item.
                for (config in sender) {
                    if (config.count.get() > 99) {
                        config.count.set(99)
                    }
                    config.count.addOnPropertyChangedCallback(object :
                        Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                            // Recomputes the total and pulls the changed count back into range.
                            // With limitNum 10 and counts A=4 and B=3, setting B to 8 gives a
                            // total of 12, so newCount = 8 + 10 - 12 = 6 and newTotal = 12 - 8 + 6
                            // = 10.
                            val oi = sender as ObservableInt
                            val count = clothingCount
                            var newCount = oi.get()
                            var adjust = false
                            if (count > limitNum) {
                                toast(getString(R.string.tip_pkg_limit))
                                newCount = newCount + limitNum - count
                                adjust = true
                            }
                            // Each item keeps a count between 1 and 99 no matter what the limit
                            // step produced; a reduce from 1 to 0 is set back to 1.
                            if (newCount < 1) {
                                newCount = 1
                                adjust = true
                            } else if (newCount > 99) {
                                newCount = 99
                                adjust = true
                            }
                            var newTotal = count
                            if (adjust) {
                                newTotal = count - oi.get() + newCount
                            }
                            // ObservableInt only notifies when the value differs, so setting the
                            // adjusted count fires this callback once more, and setting an
                            // unchanged count does not.
                            oi.set(newCount)
                            b.setTotalCount(newTotal)
                        }
                    })
                }
                b.setTotalCount(clothingCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableList<ClothesTypeConfig>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<ClothesTypeConfig>,
                positionStart: Int,
                itemCount: Int
            ) {
                // Removing the last items toggles edit mode through changeEditFlag, which flips
                // the item type of any items left.
                val clothingCount = clothingCount
                b.setTotalCount(clothingCount)
                if (clothingCount < 1) {
                    changeEditFlag()
                }
            }
        })
    }

    /**
     * 衣物数量
     */
    internal val clothingCount: Int
        get() {
            // The sum runs over every item's count. Each read also enables the add button only
            // while the sum is below limitNum; with limit 10 and a sum of 10 the button is
            // disabled.
            var count = 0
            for (config in items) {
                count += config.count.get()
            }
            var addFlag = count < limitNum
            b.btnAdd.setEnabled(addFlag)
            return count
        }


    override fun initData() {
        if (employee == null) {
            employee = Employee()
        }
        b.setEmployee(employee)
        // Builds the county area from the employee's own fields so the street picker can open
        // before the courier selects an area.
        countyArea = Area()
        countyArea!!.dcode = employee!!.countyCode
        countyArea!!.dname = employee!!.county
        countyArea!!.type = "county"
        countyArea!!.pcode = employee!!.cityCode  //补全省市缺少
        // The wait dialog covers the limit query, which answers through handler id 1 into
        // onSuccessResponse.
        showWaitDialog()
        //获取限制数量
        DeliveryApi.queryActivityLimitNum(
            activityCode, ClientStateManager.getLoginToken(this),
            getNewHandler(1, ResultQueryActivityLimitNum::class.java)
        )
    }

    override fun onSuccessResponse(
        requestCode: Int,
        jsonString: String,
        result: ResultBase
    ) {
        // The ids match the getNewHandler calls: 1 is the limit query, 2 the package code check, 3
        // the order registration.
        when (requestCode) {
            1 -> if (result is ResultQueryActivityLimitNum) {
                setLimitNum(result)
            }
            // The package number appears in the form only after the server check for it succeeds;
            // a failed check leaves the earlier value.
            2 -> b.setBrcode(scanCode)
            3 -> if (result is ResultRegisterCreatePkgCollectInfo) {
                // Other listeners are told to refresh before the finish dialog opens; without data
                // in the result no dialog is shown and the screen stays open.
                EventBus.getDefault().post(RefreshEvent())
                val data = result.data
                if (data != null) {
                    val collectCode = data.collectCode
                    showFinishDialog(collectCode)
                }
            }
            else -> {
            }
        }
    }

    /**
     * 设置限制数量
     */
    private fun setLimitNum(result: ResultQueryActivityLimitNum) {
        // A limit of zero or less keeps the add button disabled.
        limitNum = result.limitNum
        if (limitNum > 0) {
            b.btnAdd.setEnabled(true)
        } else {
            b.btnAdd.setEnabled(false)
            b.btnAdd.setEnabled(false)
        }
    }

    fun goScanCode(v: View?) {
        goScanCode()
    }

    /**
     * 扫描编号
     */
    private fun goScanCode() {
        PublicUtil.openClothScan(
            this, getString(R.string.clothing_package_number),
            getString(R.string.with_order_collect_manual_input_code_btn), 0
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result is ignored for every request code, so the branches below only see
        // success or custom result codes.
        if (resultCode == RESULT_CANCELED) {
            return
        }
        when (requestCode) {
            // Branch 0 handles the scanner: a scanned code is checked on the server, and a result
            // code of 4 opens manual entry instead.
            0 -> if (resultCode == Activity.RESULT_OK) {
                val obj = data?.getStringExtra("result")
                scanCode = obj
                showWaitDialog()
                Api2_4_0.checkPackCode(token, scanCode, getNewHandler(2, ResultBase::class.java))
            } else if (resultCode == 4) {
                startActivityForResult(
                    Intent(
                        this,
                        ManualInputCodeActivity::class.java
                    ), REQUEST_CODE_MANUAL
                )
            }
            // Manual entry follows the same server check as a scan, and result code 48 goes back
            // to the scanner.
            REQUEST_CODE_MANUAL -> if (resultCode == RESULT_OK) {
                val obj = data?.getStringExtra("RESULT_EXTRA_CODE")
                scanCode = obj
                showWaitDialog()
                Api2_4_0.checkPackCode(token, scanCode, getNewHandler(2, ResultBase::class.java))
            } else if (resultCode == 48) {
                goScanCode()
            }
            REQUEST_CODE_SELECT_PROVINCE_CITY_COUNTRY -> if (resultCode == RESULT_OK) {
                // The picker returns the chain of selected areas as a list; selectAreaBack reads
                // indexes 0 to 2.
                val regions =
                    data!!.getSerializableExtra("subRegionList") as List<Area>
                selectAreaBack(regions)
            }
            REQUEST_CODE_SELECT_STREET_VILLAGE -> if (resultCode == RESULT_OK) {
                val regions =
                    data!!.getSerializableExtra("subRegionList") as List<Area>
                selectStreetBack(regions)
            }
            // No result-code check applies here beyond the early return for cancel, so data is
            // assumed to be present.
            REQUEST_CODE_ADD -> {        //添加衣物的返回
                val list =
                    data!!.getSerializableExtra("list") as List<ClothesTypeConfig>
                addClothBack(list)
            }
            else -> {
            }
        }
    }

    /**
     * 预约返单时间选择
     */
    fun selectAppointBackTime(v: View?) {
        // Times are in seconds here; the default lower bound is now plus 49 hours, and a time
        // already chosen becomes the new lower bound.
        var curTime = System.currentTimeMillis() / 1000
        var lowerTime = curTime + 3600 * 49
        if (b.appointBackTime != null && b.appointBackTime > 0) {
            lowerTime = b.appointBackTime / 1000
        }
        val d =
            DateTimePickDialogUtil(this, lowerTime, object : DateTimePickDialogUtil.OnDetailClickLister {
                override fun btnClickLister(dateTime: Long, datetime: String) {
                    // Only picks tagged "time" are handled. A pick up to one hour earlier than
                    // lowerTime is still accepted; with lowerTime 1000000, a pick of 997000 passes
                    // because 997000 + 3600 is at least 1000000.
                    if (datetime == "time") {
                        if (dateTime + 3600 < lowerTime) {
                            PublicUtil.showToast(getString(R.string.with_order_collect_appoint_back_time_later_hint))
                        } else {
                            // Stored in milliseconds, which is why the lower bound divides by
                            // 1000.
                            b.setAppointBackTime(dateTime * 1000)
                        }
                    }
                }
            })
        d.dateTimePicKDialog()
    }

    /**
     * 选择地区
     */
    fun selectArea(v: View?) {
        SelectAddressByDepthActivity.actionStart(
            this,
            null,
            null,
            3,
            REQUEST_CODE_SELECT_PROVINCE_CITY_COUNTRY
        )
    }

    /**
     * 选择地区返回
     */
    private fun selectAreaBack(regions: List<Area>) {
        // The picker opened with depth 3 returns province, city and county at indexes 0, 1 and 2.
        val province = regions[0]
        val city = regions[1]
        val country = regions[2]
        //无变化就不清除
        if (employee?.provinceCode == province.dcode) {
            if (employee?.cityCode == city.dcode) {
                if (employee?.countyCode == country.dcode) {
                    return
                }
            }
        }
        employee?.province = province.dname                        //省名
        employee?.provinceCode = province.dcode                    //省Code
        employee?.city = city.dname                                //城市名
        employee?.cityCode = city.dcode                            //城市Code
        employee?.county = country.dname                           //区县名
        employee?.countyCode = country.dcode                       //区县Code
        // Replacing countyArea makes selectStreet query the children of the new county.
        countyArea = regions[2]
        b.setEmployee(employee)
        b.setStreet("")                          //街道
        b.setVillage("")                         //村级地区
    }

    /**
     * 选择街道
     */
    fun selectStreet(v: View?) {
        // Street lookup is scoped by the county code and its child type, two levels deep.
        SelectAddressByDepthActivity.actionStart(
            this, countyArea?.dcode,
            countyArea?.childType, 2, REQUEST_CODE_SELECT_STREET_VILLAGE
        )
    }

    /**
     * 选择街道返回
     */
    private fun selectStreetBack(regions: List<Area>) {
        val street = regions[0].dname
        val village = regions[1].dname
        //无变化就不清除
        if (b.street == street) {
            if (b.village == village) {
                return
            }
        }
        b.setStreet(street)
        b.setVillage(village)
    }

    /**
     * 添加洗护项目
     */
    fun addClothClick(v: View?) {
        if (addBtnFlag) return
        addBtnFlag = true
        // Opens the add screen only while the total is below the limit, passing a copy of items so
        // the other screen cannot change this list directly.
        if (limitNum > if (b.totalCount != null) b.totalCount else 0) {
            val list: ArrayList<ClothesTypeConfig> = ArrayList(items)
            PkgAddClothingActivity.actionStart(
                this,
                activityCode,
                list,
                limitNum,
                REQUEST_CODE_ADD
            )
        } else {
            toast(getString(R.string.tip_pkg_limit))
        }
        // Clicks are ignored until 500 ms after the last one, so a double tap does not open the
        // add screen twice.
        b.btnAdd.postDelayed({ addBtnFlag = false }, 500)
    }

    /**
     * 从添加项目返回，检查之前是否选过，若选过则更新对应数量，否则添加新的
     */
    private fun addClothBack(list: List<ClothesTypeConfig>) {
        val afterList: ObservableList<ClothesTypeConfig> =
            ObservableArrayList<ClothesTypeConfig>()
        // Items are matched by clothesnameCode. A matching existing item takes the returned count,
        // which replaces its count rather than adding to it, and unmatched ones are appended
        // together.
        if (items.size == 0) {
            items.addAll(list)
        } else {
            out@ for (addedConfig in list) {
                for (existConfig in items) {
                    if (addedConfig.clothesnameCode == existConfig.clothesnameCode) {
                        existConfig.count.set(addedConfig.count.get())
                        continue@out
                    }
                }
                afterList.add(addedConfig)
            }
            // A single addAll gives one insert event, so the total and the callbacks are refreshed
            // once for the whole batch.
            items.addAll(afterList)
        }
    }

    /**
     * 点击洗衣类型
     */
    override fun onItemClick(
        t: Any,
        view: View,
        position: Int,
        vararg otherView: View
    ) {
        val config = t as ClothesTypeConfig
        when (view.id) {
            R.id.btnDelete              //删除
            -> items.remove(config)
            R.id.reduce                 //减
            -> {
                // Clearing focus on the first extra view before the change stops it from holding
                // an edited value over the new count.
                otherView[0].clearFocus()
                KeyBoardUtil.hideIM(view)
                // There is no lower bound here; the count callback raises a result below 1 back to
                // 1.
                config.count.set(config.count.get() - 1)
            }
            R.id.add                    //加
            -> if ((if (b.totalCount != null) b.totalCount else 0) < limitNum) {
                otherView[0].clearFocus()
                KeyBoardUtil.hideIM(view)
                config.count.set(config.count.get() + 1)
            } else {
                toast(getString(R.string.tip_pkg_limit))
            }
            else -> {
            }
        }
    }

    /**
     * 改变状态
     */
    fun changeEditFlag(v: View?) {
        changeEditFlag()
    }

    /**
     * 改变状态
     */
    internal fun changeEditFlag() {
        // Toggles edit mode: entering it sets each item's type to 1, and leaving it sets each type
        // to 0.
        val edit = if (b.editFlag != null) b.editFlag else false
        val flag = if (edit) 1 else 0
        b.setEditFlag(!(flag == 1))
        for (config in items) {
            config!!.type.set(if (flag == 1) 0 else 1)
        }
    }

    fun onPayClick(v: View?) {
        // The order of checks matters: network first, then field validation, then the wait dialog
        // guard that blocks a second submit while one is running.
        if (!NetWorkUtil.isNetworkConnected(this)) {
            toast("网络连接不可用，请检查后再重试")
            return
        }
        if (!checkBtnFinish()) {
            return
        }
        if (waitDialog != null && waitDialog!!.isShowing) {
            return
        }
        showWaitDialog(false)
        // Only the count, name code and type code of each item are uploaded.
        val clothesList: MutableList<UploadPkgClothesInfo> = ArrayList()
        for (config in items) {
            val info = UploadPkgClothesInfo()
            info.actualCount = config!!.count.get()
            info.clothesnameCode = config.clothesnameCode
            info.typeCode = config.typeCode
            clothesList.add(info)
        }
        // Null text fields are sent as empty strings; street and village are passed as they stand,
        // and the flags are sent as 1 or 0.
        Api510.registerCollectInfoByPack(
            getToken(), if (activityCode != null) activityCode else "",
            if (employee!!.employeeName != null) employee!!.employeeName else "",
            if (employee!!.employeePhone != null) employee!!.employeePhone else "",
            if (employee!!.province != null) employee!!.province else "",
            if (employee!!.city != null) employee!!.city else "",
            if (employee!!.county != null) employee!!.county else "",
            b.street,
            b.village,
            if (employee!!.address != null) employee!!.address else "",
            if (b.sbIsFee.isChecked()) 1 else 0,
            if (b.sbIsUrgent.isChecked()) 1 else 0,
            if (b.appointBackTime != null) b.appointBackTime else 0L,
            if (b.brcode != null) b.brcode else "",
            clothesList,
            if (employee!!.branchCode == null) "" else employee!!.branchCode,
            getNewHandler(3, ResultRegisterCreatePkgCollectInfo::class.java)
        )
    }

    /**
     * 检查提交的数据
     */
    private fun checkBtnFinish(): Boolean {
        var errMessage: String? = null
        val phone = employee!!.employeePhone
        // Accepts exactly eleven digits starting with 1 or 0; for example, 10000000000 matches and
        // a ten-digit number does not.
        val pattern = Pattern.compile("^(1|0)\\d{10}$")
        val matcher = pattern.matcher(phone ?: "")
        // The first failing check sets the message; an empty name is reported before any other
        // field is checked.
        if (employee != null && !TextUtils.isEmpty(employee!!.employeeName)) {
            if (TextUtils.isEmpty(phone)) {
                errMessage = getString(R.string.btn_check_err_phone_empty)
            } else if (!matcher.matches()) {
                errMessage = getString(R.string.btn_check_err_phone)
            } else if (TextUtils.isEmpty(employee!!.province)) {
                errMessage = getString(R.string.btn_check_err_province_etc_empty)
            } else if (TextUtils.isEmpty(employee!!.city)) {
                errMessage = getString(R.string.btn_check_err_province_etc_empty)
            } else if (TextUtils.isEmpty(employee!!.county)) {
                errMessage = getString(R.string.btn_check_err_province_etc_empty)
            } else if (TextUtils.isEmpty(employee!!.address)) {
                errMessage = getString(R.string.btn_check_err_address_empty)
            } else if (items.isEmpty()) {
                errMessage = getString(R.string.btn_check_err_collect_empty)
            } else if (b.sbIsUrgent.isChecked) {
                if (b.appointBackTime == null || b.appointBackTime <= 0) {        //预约带单时间
                    errMessage = getString(R.string.with_order_collect_appoint_back_time_hint)
                }
            }
        } else {
            errMessage = getString(R.string.btn_check_err_name_empty)
        }
        // A single toast shows the first error found, and submission stops.
        return if (TextUtils.isEmpty(errMessage)) {
            true
        } else {
            PublicUtil.showToast(errMessage)
            false
        }
    }

    /**
     * 订单生成完成对话框
     */
    private fun showFinishDialog(collectCode: String) {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView: View =
            inflater.inflate(R.layout.dialog_create_wash_order_finish, null)
        val tvCode = dialogView.findViewById<TextView>(R.id.tv_code)
        val tvName = dialogView.findViewById<TextView>(R.id.tv_name)
        val tvPhone = dialogView.findViewById<TextView>(R.id.tv_phone)
        val tvAddress = dialogView.findViewById<TextView>(R.id.tv_address)
        val tvActualReceive =
            dialogView.findViewById<TextView>(R.id.tv_actual_receive)
        val btnClose = dialogView.findViewById<Button>(R.id.btn_close)
        tvCode.text = collectCode
        tvName.text = employee!!.employeeName
        tvPhone.text = employee!!.employeePhone
        // The address pieces are joined with no separators, with empty strings used for a missing
        // street or village.
        val addressStr =
            StrBuilder(employee!!.province).append(employee!!.city)
                .append(employee!!.county).append(if (b.street != null) b.street else "")
                .append(if (b.village != null) b.village else "")
                .append(employee!!.address).toString()
        tvAddress.text = addressStr
        // Shows the bound total, which the count callbacks have kept within the limit.
        val strActualReceiveNum = String.format(
            getString(R.string.create_collect_dialog_actual_receive_num_unit),
            b.totalCount.toString() + ""
        )
        tvActualReceive.text = strActualReceiveNum
        // The dialog cannot be cancelled, so this button is the only way out; it closes the dialog
        // and the screen.
        btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (finishDialog != null) {
                    finishDialog!!.dismiss()
                }
                finish()
            }
        })
        builder.setView(dialogView)
        builder.setCancelable(false)
        finishDialog = builder.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the finish dialog if it is still showing when the activity is destroyed.
        if (finishDialog != null) {
            if (finishDialog != null) {
                finishDialog!!.dismiss()
            }
        }
    }

    override fun onActionBarBtnLeftClick() {
        // The positive button, labelled with the cancel string, just closes the prompt; the
        // negative button, labelled ok, leaves the screen with RESULT_CANCELED.
        CommonAlertDialog.Builder(this)
            .setCancelable(true)
            .setMessage(getString(R.string.cancel_alarm_message))
            .setPositiveButton(R.string.btn_cancel,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {}
                })
            .setNegativeButton(R.string.btn_ok,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }).show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back goes through the same confirmation as the action bar button instead of closing at
        // once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onActionBarBtnLeftClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
