/*
 * Sends CRM queries for administrative regions, residential-district master data and map-layer
 * data, all through BaseApi.postWashCRMRequest. The first two return early without sending, or
 * calling the handler, when StringUtil.isEmpty reports the token empty. getPgModelData sends no
 * token at all.
 */
package cn.com.daltator.delivery.app.api

import cn.com.daltator.delivery.app.api.model.customermanager.RequestQueryDistrictList
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler
import cn.com.daltator.delivery.utils.StringUtil

object Api5_1_2 {

    /**
     * This is the shared key for the token entry in the maps below.
     */
    private const val TOKEN = "token"

    //根据街道id查询行政区划信息
    fun queryRegionList(token: String?, addressCode: String?, addressType: String?, provinceName: String?, cityName: String?, handler: WithContextTextHttpResponseHandler<*>?) {
        // The method returns silently here, so the handler receives no callback.
        if (StringUtil.isEmpty(token)) {
            return
        }
        val parms = HashMap<String, Any?>()
        parms[TOKEN] = token
        parms["addressCode"] = addressCode
        parms["addressType"] = addressType
        parms["provinceName"] = provinceName
        parms["cityName"] = cityName
        BaseApi.postWashCRMRequest("查询行政区划信息（天使app）", parms, "mh-bmp-api/crm-biz/common/queryRegionList%s", handler)
    }

    //1-根据市区划代码查询小区主数据
    fun queryDistrictList(token: String?, provinceCode: String?, cityCode: String?, countyCode: String?, handler: WithContextTextHttpResponseHandler<*>?) {
        if (StringUtil.isEmpty(token)) {
            return
        }
        val param = HashMap<String, Any?>()
        param[TOKEN] = token
        // Each code is parsed with toLong, and a null code becomes 0L; for example, a null
        // cityCode is sent as 0. A non-numeric code throws NumberFormatException here, before any
        // request is made.
        val reqBean = RequestQueryDistrictList(provinceCode?.toLong()?:0L, cityCode?.toLong()?:0L, countyCode?.toLong()?:0L)
        param["districtQueryDto"] = reqBean
        BaseApi.postWashCRMRequest("1-小区主数据查询（天使App）", param, "mh-bmp-api/crm-biz/masterData/queryDistrictList%s", handler)
    }

    /**
     * 根据类型（1：省；2：市；3：区；4：小区）获取图层数据
     */
    fun getPgModelData(type: Int, isClickMap: Boolean, paramArray: Array<String>,handler: WithContextTextHttpResponseHandler<*>?) {
        val param = hashMapOf<String, Any?>()
        // type picks the level (1 province, 2 city, 3 county, 4 garden), and isClickMap picks the
        // "_map" or "_det" variant. For example, type 3 with isClickMap false gives
        // "..._county_det". Any other type yields "", and the request is still sent with that
        // empty methodName.
        val methodName = when (type) {
            1 -> {
                if (isClickMap) "t_moonr_customer_circle_division_province_map" else "t_moonr_customer_circle_division_province_det"
            }
            2 -> {
                if (isClickMap) "t_moonr_customer_circle_division_city_map" else "t_moonr_customer_circle_division_city_det"
            }
            3 -> {
                if (isClickMap) "t_moonr_customer_circle_division_county_map" else "t_moonr_customer_circle_division_county_det"
            }
            4 -> {
                if (isClickMap) "t_moonr_customer_circle_division_garden_map" else "t_moonr_customer_circle_division_garden_det"
            }
            else -> {
                ""
            }
        }
        param["methodName"] = methodName
        param["parameter"] = paramArray
        // This call uses the same label as queryDistrictList, though the path differs.
        BaseApi.postWashCRMRequest("1-小区主数据查询（天使App）", param, "mh-bmp-api/mh-db-pg/api/common/getPgModelData%s", handler)
    }
}
