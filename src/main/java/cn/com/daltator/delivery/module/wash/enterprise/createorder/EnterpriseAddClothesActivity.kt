/*
 * Lets a worker edit the clothes on an enterprise wash order and then go on to confirm it. Data
 * comes either from a scan result passed in the intent or from an order code used to fetch the
 * order detail. Both paths group the server's clothes records by flag into one priced row per
 * flag, with a count, in the observable items list. A list callback, registered in initView before
 * any data is loaded, clamps each count to 1..99, sets the change flag and recomputes the totals.
 * On pay, a changed order is uploaded first and then the confirmation page opens; an unchanged one
 * opens it directly.
 */
package cn.com.daltator.delivery.module.wash.enterprise.createorder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText

import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.Api4_13_0
import cn.com.daltator.delivery.app.api.EnterpriseApi
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.wash.appointment.ListPriceInfoBean
import cn.com.daltator.delivery.app.api.model.wash.enterprise.ClothesInfo
import cn.com.daltator.delivery.app.api.model.wash.enterprise.RequestWashListBean
import cn.com.daltator.delivery.app.api.model.wash.enterprise.ResultEnterpriseDetail
import cn.com.daltator.delivery.app.api.model.wash.enterprise.ResultGetWashEnterpriseScan
import cn.com.daltator.delivery.databinding.ActivityEnterpriseAddClothesBinding
import cn.com.daltator.delivery.module.base.BaseActivity
import cn.com.daltator.delivery.module.base.OnBindItemClickListener
import cn.com.daltator.delivery.module.wash.enterprise.event.ClothesChangedEvent

import com.bluemoon.lib_sdk.utils.KeyBoardUtil

import org.greenrobot.eventbus.EventBus

@SuppressLint("SetTextI18n")
class EnterpriseAddClothesActivity : BaseActivity(), OnBindItemClickListener {

    /**
     * Order code sent with detail, update and add-clothes requests; setData and setNetData
     * overwrite it with the code from loaded data.
     */
    private var outerCode: String? = null                                                           //订单号
    private lateinit var b: ActivityEnterpriseAddClothesBinding                                     //视图绑定
    /**
     * Shortcut to the remark field in the binding; only valid after initView has set b.
     */
    private val etBackup get() = b.etBackup
    private var info: ResultGetWashEnterpriseScan? = null                                           //页面需要数据
    /**
     * Set by list insertions and removals, count edits, a successful update and clothes returned
     * from the add screen; it decides whether onPayClick uploads first and whether finish posts
     * ClothesChangedEvent.
     */
    private var isClothesChanged: Boolean = false                                                   //判断衣服有无变化
    /**
     * Bound to the layout; one row per flag, each with an observable count, so edits through the
     * binding reach the callbacks from setItemListener.
     */
    val items: ObservableList<ListPriceInfoBean> = ObservableArrayList()                            //选中衣服列表

    companion object {
        // Passed to the add-clothes screen and matched in onActivityResult to merge what it
        // returns.
        private const val REQUEST_CODE_ADD: Int = 0x88                                              //添加商品请求码
        // Request codes for network calls: getNewHandler tags each call with one, and
        // onSuccessResponse branches on it.
        private const val REQUEST_CODE_QUERY: Int = 0x777                                           //查询订单详情请求码
        private const val REQUEST_CODE_UPDATE: Int = 0x666                                          //更新衣服请求码

        private const val EXTRA_OUTER_CODE: String = "EXTRA_OUTER_CODE"                             //订单号
        private const val EXTRA_INFO: String = "EXTRA_INFO"                                         //页面初始数据

        // Starts the screen with only an order code, so initData must fetch the detail.
        @JvmStatic
        fun actionStart(context: Context, outerCode: String) {
            val intent: Intent = Intent(context, EnterpriseAddClothesActivity::class.java)
            intent.putExtra(EXTRA_OUTER_CODE, outerCode)
            context.startActivity(intent)
        }

        // Starts the screen with a full scan result, so initData skips the network and initView
        // fills the page.
        @JvmStatic
        fun actionStart(
            context: Context,
            info: ResultGetWashEnterpriseScan
        ) {
            val intent: Intent = Intent(context, EnterpriseAddClothesActivity::class.java)
            intent.putExtra(EXTRA_INFO, info)
            context.startActivity(intent)
        }

    }

    /**
     * Runs before the layout is set, so outerCode and info are ready when initView and initData
     * use them; a missing extra leaves the field null.
     */
    override fun onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout()
        outerCode = intent.getStringExtra(EXTRA_OUTER_CODE)                                         //订单号
        info = intent.getSerializableExtra(EXTRA_INFO) as ResultGetWashEnterpriseScan?              //获取页面初始数据
    }

    override fun getLayoutId(): Int = R.layout.activity_enterprise_add_clothes

    override fun isUseDataBinding(): Boolean = true                                                 //页面视图绑定打开

    override fun getTitleString(): String = getString(R.string.add_clothes)                         //页面标题

    /**
     * Binding must be fetched before setItemListener and setData, since both go through b and
     * items.
     */
    override fun initView() {
        b = getBinding(ActivityEnterpriseAddClothesBinding::class.java)                             //获取视图绑定
        b.handler = this                                                                            //监听
        setItemListener()                                                                           //设置监听
        setData(info)                                                                               //设置页面带过来的值
    }

    /**
     * Fills the page from the scan result; nothing happens unless both info and its employeeInfo
     * are present.
     */
    private fun setData(info: ResultGetWashEnterpriseScan?) {
        if (info != null && info.employeeInfo != null) {
            b.orderCode = info.enterpriseOrderInfo.outerCode                                        //订单号
            b.brCode = info.enterpriseOrderInfo.collectBrcode                                       //网点编号
            etBackup.setText(info.enterpriseOrderInfo.remark)                                    //备注
            b.userName = info.employeeInfo.employeeName                                             //客户姓名
            b.userCode = info.employeeInfo.employeeExtension                                        //分机号
            b.userMobile = info.employeeInfo.employeePhone                                          //客户电话
            b.address = info.employeeInfo.branchName                                                //地址

            // Clearing first means a reload replaces rows rather than appending to them.
            items.clear()
            if (info.enterpriseOrderInfo.clothesDetails != null) {
                val clothesDetails: List<ClothesInfo> = info.enterpriseOrderInfo.clothesDetails     //获取页面衣服信息，需要转换形式展示
                // groupBy keeps first-seen order and each group turns into one row, taking name,
                // image, code, price and cooperation flag from its first record and its count from
                // the group size. For example, three records with flag A and one with flag B give
                // two rows, A with count 3 then B with count 1.
                items.addAll(clothesDetails.groupBy { it.flag }
                    .map { //与添加衣服时item类型相同
                        ListPriceInfoBean().apply {
                            washName = it.value[0].washName                                         //商品名称
                            clothImgUrl = ListPriceInfoBean.ClothImgUrlBean().apply {
                                picUrl = it.value[0].imgPath                                        //商品图路径
                            }
                            washCode = it.value[0].washCode                                         //商品code
                            salePrice = it.value[0].memberPrice                                     //商品价格
                            count.set(it.value.size)                                                //数量
                            isCooperationGoods = it.value[0].isCooperationGoods                     //合作商品
                        }
                    })
            }
            // Totals are also recomputed by the insert callback, but this call also covers orders
            // whose clothes list is null.
            setCountAndPrice()                                                                      //设置订单总件数总价格
            outerCode = info.enterpriseOrderInfo.outerCode                                          //保存订单单号
        }
    }

    /**
     * Fetches the order only when no scan result came in and an order code exists; showWaitDialog
     * is paired with the REQUEST_CODE_QUERY response.
     */
    override fun initData() {
        if (info == null && this.outerCode != null) { //数据为空则需要请求数据
            showWaitDialog()
            refreshData(outerCode!!)                     //查出该订单所有信息
        }
    }

    /**
     * Result arrives in onSuccessResponse as a ResultEnterpriseDetail under REQUEST_CODE_QUERY.
     */
    private fun refreshData(outerCode: String) {
        EnterpriseApi.getWashEnterpriseDetail(        //根据订单号获取该单的详情
            outerCode, //订单号
            getToken(),
            getNewHandler(
                REQUEST_CODE_QUERY,
                ResultEnterpriseDetail::class.java
            )
        )
    }

    /**
     * Only the update and query requests are handled here; other request codes are ignored.
     */
    override fun onSuccessResponse(requestCode: Int, jsonString: String, result: ResultBase) {
        when (requestCode) {
            REQUEST_CODE_UPDATE -> {
                if (result.isSuccess) {                                  //更新衣物成功,跳转订单确认页面
                    isClothesChanged = true
                    // 119 is the request code that onActivityResult checks when the confirmation
                    // page returns.
                    EnterpriseConfirmOrderActivity.actionStart(this, outerCode, etBackup.text.toString(), 119)
                }

            }
            REQUEST_CODE_QUERY -> {                                 //请求订单详情成功
                this.setNetData(result as ResultEnterpriseDetail?)      //显示数据
            }
        }
    }

    /**
     * Same mapping as setData, plus the return contact fields, and it also requires
     * enterpriseOrderInfo to be non-null.
     */
    private fun setNetData(info: ResultEnterpriseDetail?) {
        if (info != null && info.enterpriseOrderInfo != null && info.employeeInfo != null) {
            b.orderCode = info.enterpriseOrderInfo.outerCode                          //订单号
            b.brCode = info.enterpriseOrderInfo.collectBrcode                         //网点编号
            etBackup.setText(info.enterpriseOrderInfo.remark)                         //备注
            b.userName = info.employeeInfo.employeeName                               //客户姓名
            b.userCode = info.employeeInfo.employeeExtension                          //分机号
            b.userMobile = info.employeeInfo.employeePhone                            //客户电话
            b.address = info.employeeInfo.branchName                                  //地址
            b.backEmployeeName = info.enterpriseOrderInfo.backEmployeeName            //返还客户姓名
            b.backEmployeePhone = info.enterpriseOrderInfo.backEmployeePhone          //返还客户电话

            items.clear()

            if (info.enterpriseOrderInfo.clothesDetails != null) {                                            //衣服信息
                val clothesDetails: List<ClothesInfo> = info.enterpriseOrderInfo.clothesDetails
                items.addAll(clothesDetails.groupBy { it.flag }
                    .map { //与添加衣服时item类型相同
                        ListPriceInfoBean().apply {
                            washName = it.value[0].washName                                    //衣服名字
                            clothImgUrl = ListPriceInfoBean.ClothImgUrlBean().apply {
                                picUrl = it.value[0].imgPath                                   //衣服图片
                            }
                            washCode = it.value[0].washCode                                    //衣服编码
                            salePrice = it.value[0].memberPrice                                //衣服价格
                            count.set(it.value.size)                                           //数量
                            isCooperationGoods = it.value[0].isCooperationGoods                //合作产品
                        }
                    })
            }
            setCountAndPrice()                                                                //设置衣服总数量和总价
            outerCode = info.enterpriseOrderInfo.outerCode                                              //保存订单号

        }

    }

    /**
     * Needs outerCode set and b.totalPrice filled by setCountAndPrice, or the two non-null
     * assertions throw.
     */
    fun onPayClick(v: View) {
        if (isClothesChanged) { //如果该页面有变化，则进行更新商品请求
            showWaitDialog()
            // Each row is sent as code, count and cooperation flag, with the remark and total; the
            // confirmation page opens only once REQUEST_CODE_UPDATE reports success.
            Api4_13_0.updateOrderClothes(
                getToken(),
                outerCode!!,
                ArrayList(items.map { item ->                                   //填充order
                    RequestWashListBean().apply {
                        washCode = item.washCode                                //商品code
                        count = item.count.get()                                //数量
                        isCooperationGoods = item.isCooperationGoods            //合作产品
                    }
                }),
                etBackup.text.toString(),                                 //备注信息
                b.totalPrice!!,                                                 //总价
                getNewHandler(REQUEST_CODE_UPDATE, ResultBase::class.java)
            )
        } else {                                                                //该页面没有变化则直接跳转下一页
            // Nothing changed, so the current remark goes straight to confirmation with request
            // code 119.
            EnterpriseConfirmOrderActivity.actionStart(
                this,
                outerCode,
                etBackup.text.toString(),
                119
            )                //直接跳转下一页
        }
    }


    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // A result code of 30583 from the confirmation page reloads this order; any other
            // result closes this screen too.
            119 -> {
                if (resultCode == 30583) {
                    //订单信息有变化
                    showWaitDialog()
                    refreshData(outerCode!!)
                } else {
                    finish()
                }
            }
            REQUEST_CODE_ADD -> {
                // A cancelled add screen, or one that returns an empty list, leaves the rows
                // unchanged.
                if (Activity.RESULT_OK != resultCode) {             //未返回商品不处理
                    return
                }
                val newItems = (data?.getSerializableExtra("list") as List<ListPriceInfoBean>)
                if (newItems.isEmpty()) {
                    return
                }
                isClothesChanged = true
                val storeList = ObservableArrayList<ListPriceInfoBean>()
                // An empty page just takes the new rows; otherwise new rows merge by flag. With
                // A×2 on the page and A×3 plus B×1 returned, A becomes 5 and B is appended.
                if (items.size == 0) {
                    items.addAll(newItems)
                } else {
                    newItems.forEach breaking@{ newItem ->
                        var isNewItem = true
                        items.forEach {
                            if (newItem.flag == it.flag) {
                                isNewItem = false
                                // Setting the count fires the row's property callback, so the 99
                                // cap and the totals apply to merged counts as well.
                                it.count.set(
                                    newItem.count.get() + it.count.get()
                                )
                                // Returns from the inner loop only, moving on to the next returned
                                // item.
                                return@breaking
                            }

                        }
                        if (isNewItem) {
                            storeList.add(newItem)
                        }
                    }
                    // Unmatched rows are added after the loop in one call, giving a single insert
                    // notification and one totals refresh.
                    items.addAll(storeList)
                }
            }
        }
    }


    /**
     * Posts before super.finish so listeners learn of the change even when the screen closes from
     * the 119 branch.
     */
    override fun finish() {
        if (isClothesChanged) {
            EventBus.getDefault().post(ClothesChangedEvent())                               //衣服变化了，回退前，把变化通知出去
        }
        super.finish()
    }


    /**
     * Resets the change flag, then watches items: inserts, removals and count edits all mark the
     * page changed and refresh the totals.
     */
    private fun setItemListener() {
        isClothesChanged = false
        items.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<ListPriceInfoBean>>() {
            override fun onChanged(sender: ObservableList<ListPriceInfoBean>) {
                //不用关心
            }

            override fun onItemRangeChanged(
                sender: ObservableList<ListPriceInfoBean>,
                positionStart: Int,
                itemCount: Int
            ) {
                //不用关心
            }

            override fun onItemRangeMoved(
                sender: ObservableList<ListPriceInfoBean>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                //不用关心
            }

            override fun onItemRangeInserted(
                sender: ObservableList<ListPriceInfoBean>,
                positionStart: Int,
                itemCount: Int
            ) {
                // Caps every row in the list at 99 and attaches a count watcher to each.
                sender.forEach { bean ->
                    if (bean.count.get() > 99) { //最大99件
                        bean.count.set(99)
                    }

                    bean.count.addOnPropertyChangedCallback(object :
                        Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                            // Writing the clamped value fires this callback again, but
                            // ObservableInt notifies only when the value differs, so the second
                            // pass stops. For example, a count lowered to 0 is set back to 1.
                            val i = sender as ObservableInt
                            if (i.get() < 1) { //最小一件
                                i.set(1)
                            } else if (i.get() > 99) { //最大99件
                                i.set(99)
                            }
                            isClothesChanged = true
                            setCountAndPrice()                        //设置衣服总数和总金额
                        }
                    })//这里对每个产品数量进行限制
                }
                isClothesChanged = true
                setCountAndPrice()                                //设置衣服总数和总金额
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<ListPriceInfoBean>,
                positionStart: Int,
                itemCount: Int
            ) {
                // A deletion through btnDelete lands here and lowers the totals.
                isClothesChanged = true
                setCountAndPrice()                                //设置衣服总数和总金额
            }
        })
    }

    //数量/金额显隐
    private fun setCountAndPrice() {
        // Called after every list or count change; it also hides divList when there are no rows.
        b.totalCount = clothingCount
        b.totalPrice = totalPrice
        b.divList.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    //衣服数量
    private val clothingCount: Int
        get() {
            // Sum of the row counts; two rows with counts 3 and 2 give 5.
            var i = 0
            items.forEach {
                i += it.count.get()
            }
            return i
        }

    //总金额
    private val totalPrice: Long
        get() {
            // Sum of salePrice times count, in the units salePrice uses; 1500×2 plus 800×1 gives
            // 3800.
            var price = 0L
            items.forEach {
                price += it.salePrice * it.count.get()
            }
            return price
        }

    /**
     * Needs outerCode; the returned list is handled under REQUEST_CODE_ADD in onActivityResult.
     */
    fun addClothClick(v: View) {
        AddClothingActivity.actionStartEnterprise(this, outerCode!!, REQUEST_CODE_ADD)
    }

    /**
     * views[0] loses focus and the keyboard is hidden before the count changes.
     */
    override fun onItemClick(data: Any, view: View, position: Int, vararg views: View) {
        val item = data as ListPriceInfoBean
        when (view.id) {
            R.id.add -> {
                views[0].clearFocus()
                KeyBoardUtil.hideIM(view)
                item.count.set(item.count.get() + 1)
            }
            R.id.reduce -> {
                views[0].clearFocus()
                KeyBoardUtil.hideIM(view)
                // Taking a count of 1 down to 0 is set back to 1 by the count callback, so a row
                // never drops below one here.
                item.count.set(item.count.get() - 1)
            }
            R.id.btnDelete -> {
                // Removal by equality fires onItemRangeRemoved, which recomputes the totals.
                items.remove(data)
            }
            else -> {
            }
        }
    }


}
