/*
 * Sends activity collection requests. Each method fills a HashMap and turns it into a JSON string
 * with fastjson. It then builds the URL by putting ApiClientHelper.getParamUrl() in place of the
 * path's "%s" and posts through ApiHttpClient with the context from AppContext.getInstance(). Four
 * methods do nothing when the token is null. registerCollectInfoByPack takes a non-null token and
 * always sends. @JvmStatic lets Java code call these as plain static methods on Api510.
 */
package cn.com.daltator.delivery.app.api

import cn.com.daltator.delivery.AppContext
import cn.com.daltator.delivery.app.api.model.wash.collect.withoutorder.UploadPkgClothesInfo

import com.alibaba.fastjson.JSONObject
import com.loopj.android.http.AsyncHttpResponseHandler

object Api510 {

    //查询记录
    @JvmStatic
    fun collectInfoRecord(token: String?, startDate: Long, endDate: Long, timestamp: Long, handler: AsyncHttpResponseHandler) {
        // When the token is null, nothing is sent and the handler never gets a callback, so
        // callers waiting on it hear nothing back.
        token?.let {
            val parms = HashMap<String, Any?>()
            parms["token"] = token
            parms["startDate"] = startDate
            parms["endDate"] = endDate
            parms["timestamp"] = timestamp
            // By default fastjson leaves out map entries whose value is null, so such keys do not
            // appear in the body.
            val entityJson = JSONObject.toJSONString(parms)
            // The suffix from getParamUrl replaces the trailing "%s", so the final URL is this
            // path followed directly by that suffix.
            val url = String.format("washingService-controller/wash/activity/collectInfoRecord%s", ApiClientHelper.getParamUrl())
            ApiHttpClient.post(AppContext.getInstance(), url, entityJson, handler)
        }
    }

    //查询活动信息
    @JvmStatic
    fun getActivityInfos(token: String?, handler: AsyncHttpResponseHandler?) {
        token?.let {
            val parms = HashMap<String, Any?>()
            parms["token"] = token
            val entityJson = JSONObject.toJSONString(parms)
            val url = String.format("washingService-controller/wash/activity/getActivityInfos%s", ApiClientHelper.getParamUrl())
            ApiHttpClient.post(AppContext.getInstance(), url, entityJson, handler)
        }
    }

    //查询员工信息
    @JvmStatic
    fun getEmployeeByEnterprise(token: String?, employeeName: String, activityCode: String, handler: AsyncHttpResponseHandler) {
        token?.let {
            val parms = HashMap<String, Any?>()
            parms["token"] = token
            parms["employeeName"] = employeeName
            parms["activityCode"] = activityCode
            val entityJson = JSONObject.toJSONString(parms)
            val url = String.format("washingService-controller/wash/activity/getEmployeeByEnterprise%s", ApiClientHelper.getParamUrl())
            ApiHttpClient.post(AppContext.getInstance(), url, entityJson, handler)
        }
    }

    /**
     * 保存
     *
     * @param token          登录后得到的 用户唯一标识
     * @param activityCode   活动code
     * @param customerName   客户姓名
     * @param customerPhone  客户手机号
     * @param province       行政省
     * @param city           行政市
     * @param county         行政区
     * @param street         行政街道
     * @param village        行政街道
     * @param address        详细地址
     * @param isFee          是否收费    0-否 1-是
     * @param isUrgent       是否加急 0-否 1-是
     * @param appointBackTime 预约遗留时间
     * @param packCode       包裹编码
     * @param clothesInfos   收衣信息集合
     * @param branchCode     工厂编码
     */
    @JvmStatic
    fun registerCollectInfoByPack(token: String, activityCode: String?, customerName: String?, customerPhone: String?, province: String?, city: String?, county: String?, street: String?, village: String?,
                                  address: String?, isFee: Int, isUrgent: Int, appointBackTime: Long, packCode: String?, clothesInfos: List<UploadPkgClothesInfo>, branchCode: String?,
                                  handler: AsyncHttpResponseHandler?) {

        // There is no token guard here, unlike the other methods; the non-null parameter type
        // stands in for that check.
        val parms = HashMap<String, Any?>()
        parms["token"] = token
        parms["activityCode"] = activityCode
        parms["customerName"] = customerName
        parms["customerPhone"] = customerPhone
        parms["province"] = province
        parms["city"] = city
        parms["county"] = county
        // street and village fall back to "" so they are always sent. The other nullable fields,
        // such as activityCode or branchCode, are dropped from the JSON when null.
        parms["street"] = street ?: ""
        parms["village"] = village ?: ""
        parms["address"] = address
        parms["isFee"] = isFee
        parms["isUrgent"] = isUrgent
        parms["appointBackTime"] = appointBackTime
        parms["packCode"] = packCode
        // The list is put in as-is, and fastjson writes it as a nested JSON array of
        // UploadPkgClothesInfo objects.
        parms["clothesInfos"] = clothesInfos
        parms["branchCode"] = branchCode

        val entityJson = JSONObject.toJSONString(parms)
        val url = String.format("washingService-controller/wash/activity/registerCollectInfoByPack%s", ApiClientHelper.getParamUrl())
        ApiHttpClient.post(AppContext.getInstance(), url, entityJson, handler)
    }

    //查询收衣信息详情
    @JvmStatic
    fun getCollectInfoDetailsByPack(token: String?, collectCode: String, handler: AsyncHttpResponseHandler) {
        // Same null-token rule as above: with no token, no request is made and no callback fires.
        token?.let {
            val parms = HashMap<String, Any?>()
            parms["token"] = token
            parms["collectCode"] = collectCode
            val entityJson = JSONObject.toJSONString(parms)
            val url = String.format("washingService-controller/wash/activity/getCollectInfoDetailsByPack%s", ApiClientHelper.getParamUrl())
            ApiHttpClient.post(AppContext.getInstance(), url, entityJson, handler)
        }
    }
}
