/*
 * Shows a pop-up picker for province, city, county and a fourth source level, loading each level's
 * list over HTTP. initData starts a chain of requests: each reply adds its list to initAreas and,
 * if a preset id exists for that level, requests the next level; otherwise setInitData turns the
 * preset ids into list indices for the base dialog. After that, a tap on an item requests that
 * area's children, and the reply goes to sv at the position saved in curListPos. Every reply comes
 * back through the IHttpResponse methods, told apart by request code; any failure closes the
 * dialog.
 */
package cn.com.daltator.delivery.ui.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.app.api.Api4_13_0
import cn.com.daltator.delivery.app.api.DeliveryApi
import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.address.Area
import cn.com.daltator.delivery.app.api.model.address.ResultArea
import cn.com.daltator.delivery.common.ClientStateManager
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler
import cn.com.daltator.delivery.module.newbase.IHttpResponse
import cn.com.daltator.delivery.utils.ViewUtil
import cn.com.daltator.lib_widget.module.jdaddressselectdialog.IItem
import cn.com.daltator.lib_widget.module.jdaddressselectdialog.JdAddressSelectPopDialog
import cn.com.daltator.liblog.LogUtils
import cn.com.daltator.liblog.NetLogUtils

import com.google.gson.Gson

import cz.msebera.android.httpclient.Header

import kotlin.jvm.JvmStatic

class SourceSelectPopWindow(context: Context) : JdAddressSelectPopDialog(context), IHttpResponse {

    companion object {
        @JvmStatic
        fun newInstance(activity: Activity, provinceId: String, cityId: String, countyId: String, sourceId: String): SourceSelectPopWindow {
            // The preset ids only steer which entries start selected; they are stored before
            // initData runs, and the activity also becomes the context of every response handler.
            return SourceSelectPopWindow(activity.baseContext).apply {
                this.initProvinceId = provinceId
                this.initCityId = cityId
                this.initCountyId = countyId
                this.activity = activity
                this.initSourceId = sourceId
            }
        }
    }

    /**
     * Stays null when the dialog is built without newInstance, and getHandler then passes null to
     * each handler.
     */
    private var activity: Activity? = null
    /**
     * Each request code only has to be distinct, because onSuccessResponse picks its branch by
     * matching the code carried back by the handler.
     */
    private val REQUEST_CODE_GET_REGION_INIT_PROVINCE = 1911
    private val REQUEST_CODE_GET_REGION_INIT_CITY = 1910
    private val REQUEST_CODE_GET_REGION_INIT_COUNTRY = 1909
    private val REQUEST_CODE_GET_REGION_INIT_SOURCE = 1908
    private val REQUEST_CODE_GET_REGION_SELECTED = 1638
    private val REQUEST_CODE_GET_REGION_CHOOSE = 1365
    private val REQUEST_CODE_GET_REGION_SELECTED_SOURCE = 1092
    private val REQUEST_CODE_GET_REGION_CHOOSE_SOURCE = 819
    /**
     * Preset dcode values for levels 0 to 3; an empty or null one ends the initial chain at that
     * level.
     */
    private var initProvinceId: String? = null
    private var initCityId: String? = null
    private var initCountyId: String? = null
    private var initSourceId: String? = null
    /**
     * Only one position is kept, so if a second tap's reply arrives before the first one's, both
     * replies go to the position of the later tap.
     */
    private var curListPos: Int  = 0
    private var listener: IAddressSelectDialog? = null
    /**
     * When set, it fetches the source level instead of Api4_13_0.getClothesSourceList, and it
     * receives the same handler and request code.
     */
    var requestDelegate: ISourceRequest? = null
    /**
     * Holds one list per loaded level in order, so the index of each entry is its level, from 0
     * for province to 3 for source.
     */
    private var initAreas: MutableList<List<Area>> = ArrayList()

    override fun initData() {
        // A fresh list is made here, so reopening the dialog does not append levels to lists from
        // an earlier run.
        initAreas = ArrayList<List<Area>>()
        DeliveryApi.getRegionSelect(null, null, getHandler(REQUEST_CODE_GET_REGION_INIT_PROVINCE, ResultArea::class.java, this))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_jd_source_select
    }

    /**
     * Parses the body into clazz and sends it on: code 0 goes to onSuccessResponse, any other code
     * to onErrorResponse, a parse exception to onSuccessException, and a transport failure to
     * onFailureResponse.
     */
    private fun <T: ResultBase> getHandler(requestCode: Int, clazz: Class<T>, iHttpResponse: IHttpResponse?): WithContextTextHttpResponseHandler<T> {
        return object: WithContextTextHttpResponseHandler<T>("UTF-8", activity, requestCode, clazz) {
            override fun onSuccess(statusCode: Int, headers: Array<out Header>, responseString: String) {
                // With no receiver the body is ignored, and no logging happens either.
                if (iHttpResponse == null) {
                    return
                }
                try {
                    // A body that fails to parse throws here and reaches the catch block, not
                    // onErrorResponse.
                    val resultBase: ResultBase = Gson().fromJson<T>(responseString, getClazz())
                    if (resultBase !is ResultBase) {
                        throw Exception("转换ResultBase失败-->" + responseString)
                    }
                    // Only responseCode 0 counts as success; any other value, whatever the HTTP
                    // status, is treated as a server error.
                    if (resultBase.responseCode == 0) {
                        NetLogUtils.dNetResponse("TAG_HTTP_RESPONSE_SUCCESS", uuid, System.currentTimeMillis(), responseString)
                        iHttpResponse.onSuccessResponse(reqCode, responseString, resultBase)
                    } else {
                        NetLogUtils.eNetResponse("TAG_HTTP_RESPONSE_NOT_SUCCESS", uuid, System.currentTimeMillis(), responseString,
                                Exception("resultBase.getResponseCode() = ${resultBase.responseCode}-->$responseString"))
                        iHttpResponse.onErrorResponse(reqCode, resultBase)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    NetLogUtils.eNetResponse("TAG_HTTP_RESPONSE_EXCEPTION", uuid, System.currentTimeMillis(), responseString, e)
                    iHttpResponse.onSuccessException(reqCode, e)
                }
            }

            override fun onFailure(statusCode: Int, headers: Array<out Header>, responseString: String, throwable: Throwable) {
                NetLogUtils.eNetResponse("TAG_HTTP_RESPONSE_FAILURE", uuid, System.currentTimeMillis(), responseString, throwable)
                iHttpResponse?.onFailureResponse(reqCode, throwable)
            }

        }
    }

    /**
     * The four INIT branches run one after another as a chain, and each adds its level to
     * initAreas before deciding whether to go on; the CHOOSE and SELECTED branches only pass lists
     * to sv.
     */
    override fun onSuccessResponse(requestCode: Int, jsonString: String, result: ResultBase) {
        if (requestCode == REQUEST_CODE_GET_REGION_INIT_PROVINCE) {
            val resultArea = result as ResultArea
            // An empty level ends the setup through initFail, so setInitData never sees a level
            // with an empty list.
            if (resultArea.lists != null && resultArea.lists.size > 0) {
                this.initAreas.add(resultArea.lists)
                if (!TextUtils.isEmpty(initProvinceId)) {
                    DeliveryApi.getRegionSelect(initProvinceId, "city", getHandler(REQUEST_CODE_GET_REGION_INIT_CITY, ResultArea::class.java, this))
                } else {
                    setInitData()
                }
            } else {
                LogUtils.e("初始化获取省列表为空")
                initFail()
            }
        } else if (requestCode == REQUEST_CODE_GET_REGION_INIT_CITY) {
            val resultArea = result as ResultArea
            if (resultArea.lists != null && resultArea.lists.size > 0) {
                this.initAreas.add(resultArea.lists)
                if (!TextUtils.isEmpty(initCityId)) {
                    DeliveryApi.getRegionSelect(initCityId, "county", getHandler(REQUEST_CODE_GET_REGION_INIT_COUNTRY, ResultArea::class.java, this))
                } else {
                    setInitData()
                }
            } else {
                LogUtils.e("初始化获取市列表为空：$initProvinceId")
                initFail()
            }

        } else if (requestCode == REQUEST_CODE_GET_REGION_INIT_COUNTRY) {
            val resultArea = result as ResultArea
            if (resultArea.lists != null && resultArea.lists.size > 0) {
                this.initAreas.add(resultArea.lists)
                if (!TextUtils.isEmpty(initCountyId)) {
                    // The county id of the chain is sent with the type "collectPoint" to fetch the
                    // source level, by the same two routes the tap handlers use.
                    if (this.requestDelegate != null) {
                        this.requestDelegate?.get(this.initCountyId, "collectPoint", getHandler(REQUEST_CODE_GET_REGION_INIT_SOURCE, ResultArea::class.java, this))
                    } else {
                        Api4_13_0.getClothesSourceList(ClientStateManager.getLoginToken(), initCountyId!!, getHandler(REQUEST_CODE_GET_REGION_INIT_SOURCE, ResultArea::class.java, this))
                    }
                } else {
                    setInitData()
                }
            } else {
                LogUtils.e("初始化获取区列表为空：$initCityId")
                initFail()
            }
        } else if (requestCode == REQUEST_CODE_GET_REGION_INIT_SOURCE) {
            val resultArea = result as ResultArea
            if (resultArea.lists != null && resultArea.lists.size > 0) {
                this.initAreas.add(resultArea.lists)
                setInitData()
            } else {
                LogUtils.e("初始化获取衣物来源列表为空：$initCountyId")
                initFail()
            }
        } else if (requestCode == REQUEST_CODE_GET_REGION_CHOOSE) {
            val resultArea = result as ResultArea
            sv.addChoose(curListPos, resultArea.lists)
        } else if (requestCode == REQUEST_CODE_GET_REGION_SELECTED) {
            val resultArea = result as ResultArea
            sv.addSelected(curListPos, resultArea.lists)
        }  else if (requestCode == REQUEST_CODE_GET_REGION_CHOOSE_SOURCE) {
            val resultArea = result as ResultArea
            sv.addChoose(curListPos, resultArea.lists)
        } else if (requestCode == REQUEST_CODE_GET_REGION_SELECTED_SOURCE) {
            val resultArea = result as ResultArea
            sv.addSelected(curListPos, resultArea.lists)
        }
    }

    /**
     * Ends the setup by showing a toast and dismissing the dialog, so no partial data reaches the
     * base dialog.
     */
    private fun initFail() {
        ViewUtil.toast("初始化地址错误")
        dismiss()
    }

    private fun setInitData() {
        val count = initAreas.size
        val selectedIndexList = ArrayList<Int>()
        //0省1市2区3来源
        typeloop@ for (i in 0 until count) {
            val list = initAreas[i]
            val selectedId = when (i) {
                0 -> initProvinceId
                1 -> initCityId
                2 -> initCountyId
                3 -> initSourceId
                else -> null
            }
            for (j in 0 until list.size) {
                val area = list[j]
                // Entries without a dcode are logged and skipped, so they can never be picked as
                // the match.
                if (area.dcode == null) {
                    LogUtils.e("获取的地址列表数据项为空：i=$i, selectedId=$selectedId, j=$j")
                    continue
                }
                if (area.dcode == selectedId) {
                    selectedIndexList.add(j)
                    // Jumps to the next level, which skips the -1 and the break below.
                    continue@typeloop
                }
            }
            // This is also reached when the preset id is null, because an entry is only compared
            // once its dcode is known to be non-null.
            selectedIndexList.add(-1)
            break
        }
        // Calls the base class overload that takes both lists; the indices list can be shorter
        // than initAreas when a level had no match.
        setInitData(initAreas, selectedIndexList)
    }

    /**
     * All three failure callbacks ignore requestCode, so a failed tap request closes the dialog
     * just as a failed initial load does.
     */
    override fun onSuccessException(requestCode: Int, t: Throwable) {
        ViewUtil.toastBusy()
        dismiss()
    }

    override fun onFailureResponse(requestCode: Int, t: Throwable) {
        ViewUtil.toastOvertime()
        dismiss()
    }

    override fun onErrorResponse(requestCode: Int, result: ResultBase) {
        ViewUtil.showErrorMsg(result)
        dismiss()
    }

    fun setListener(listener: IAddressSelectDialog) {
        this.listener = listener
    }

    /**
     * Casts each item to Area by position: 0 province, 1 city, 2 county, 3 source, with null for
     * levels missing past the first. With no listener or an empty list, the dialog still closes
     * and nothing is reported.
     */
    override fun onSelectedFinish(selectedItems: List<IItem>?) {
        if (listener != null && selectedItems != null && !selectedItems.isEmpty()) {
            val province = selectedItems[0] as Area
            val city = if (selectedItems.size > 1) selectedItems[1] as Area else null
            val country = if (selectedItems.size > 2) selectedItems[2] as Area else null
            val source = if (selectedItems.size > 3) selectedItems[3] as Area else null
            listener!!.onSelect(province, city, country, source)
        }
        dismiss()
    }

    override fun onClickChooseItem(curPos: Int, item: IItem) {
        if (item is Area) {
            curListPos = curPos
            val area: Area = item as Area
            // A county's children come from the source endpoint; every other type uses
            // getRegionSelect with the area's childType as the level to fetch.
            if ("county" == area.type) {
                if (this.requestDelegate != null) {
                    this.requestDelegate?.get(area.dcode, "collectPoint", getHandler(REQUEST_CODE_GET_REGION_CHOOSE_SOURCE, ResultArea::class.java, this))
                } else {
                    Api4_13_0.getClothesSourceList(ClientStateManager.getLoginToken(), area.dcode, getHandler(REQUEST_CODE_GET_REGION_CHOOSE_SOURCE, ResultArea::class.java, this))
                }
            } else {
                DeliveryApi.getRegionSelect(area.dcode, area.childType, getHandler(REQUEST_CODE_GET_REGION_CHOOSE, ResultArea::class.java, this))
            }
        }
    }

    /**
     * Mirrors onClickChooseItem but uses the SELECTED codes, so the reply is passed to
     * sv.addSelected rather than sv.addChoose.
     */
    override fun onClickSelectedItem(curPos: Int, item: IItem) {
        if (item is Area) {
            curListPos = curPos
            val area: Area = item as Area
            if ("county" == area.type) {
                if (this.requestDelegate != null) {
                    this.requestDelegate?.get(area.dcode, "collectPoint", getHandler(REQUEST_CODE_GET_REGION_SELECTED_SOURCE, ResultArea::class.java, this))
                } else {
                    Api4_13_0.getClothesSourceList(ClientStateManager.getLoginToken(), area.dcode, getHandler(REQUEST_CODE_GET_REGION_SELECTED_SOURCE, ResultArea::class.java, this))
                }
            } else {
                DeliveryApi.getRegionSelect(area.dcode, area.childType, getHandler(REQUEST_CODE_GET_REGION_SELECTED, ResultArea::class.java, this))
            }
        }
    }

    /**
     * Lets a caller supply its own source-list request; the implementation must run the handler it
     * is given so the reply reaches onSuccessResponse.
     */
    interface ISourceRequest{
        fun get(pid: String?, type: String, handler: WithContextTextHttpResponseHandler<*>)
    }

    /**
     * city, country and source are null when the user finished before reaching that level.
     */
    interface IAddressSelectDialog {
        fun onSelect(province: Area, city: Area?, country: Area?, source: Area?);
    }
}
