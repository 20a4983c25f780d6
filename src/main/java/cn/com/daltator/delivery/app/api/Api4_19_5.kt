/*
 * Builds two channel requests, one for the channel list and one for badge counts, and posts each
 * through BaseApi.postRequest to the given handler.
 */
package cn.com.daltator.delivery.app.api

import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler

/**
 * 66 频道相关
 */
object Api4_19_5 {

    /**
     * 获取当前用户频道分类列表
     */
    fun getChannelList(token: String, handler: WithContextTextHttpResponseHandler<*>) {
        val param = mapOf("token" to token)
        BaseApi.postRequest("66 频道相关-获取频道列表", param, "bluemoon-control/channel/getChannelList%s", handler)
    }

    //获取频道角标数据
    fun getChannelModelNum(token: String, serviceOrderCode: String?, handler: WithContextTextHttpResponseHandler<*>) {
        // The map allows null values, so a null serviceOrderCode is stored as a key with a null
        // value rather than left out.
        val param = hashMapOf<String, Any?>()
        param["token"] = token
        param["serviceOrderCode"] = serviceOrderCode
        BaseApi.postRequest("66 频道相关-获取频道角标数", param,"bluemoon-control/mallerpCommon/getChannelModelNum%s", handler)
    }
}
