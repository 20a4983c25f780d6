/*
 * Looks up the pending service order code for a mobile number. It puts token and mobile in the map
 * even when they are null, with no check, and posts to the handler.
 */
package cn.com.daltator.delivery.app.api

import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler

/**
 * 家政新接口
 */
object Api5_1_4 {

    //查询状态为待接单服务单号
    fun getServiceOrderCode(token: String?,mobile:String? , handler: WithContextTextHttpResponseHandler<*>?) {
        val param = hashMapOf<String, Any?>()
        param["token"] = token
        param["mobile"] = mobile
        BaseApi.postWashCRMRequest("查询状态为待接单服务单号", param, "mh-bmp-api/crm-biz/householdclean/counselor/getServiceOrderCode%s", handler)
    }
}
