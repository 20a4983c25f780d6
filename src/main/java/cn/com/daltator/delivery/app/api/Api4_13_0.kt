/*
 * Builds the request parameters for clothes-collection endpoints and hands each set, with a
 * readable label and an endpoint path ending in a "%s" placeholder, to BaseApi.postRequest; the
 * reply goes to the caller's handler. The methods share no state and need no call order. None of
 * them checks its arguments before sending.
 */
package cn.com.daltator.delivery.app.api

import cn.com.daltator.delivery.app.api.model.wash.enterprise.RequestWashListBean
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler

object Api4_13_0 {


    fun getClothesSourceList(token: String, pid: String, handler: WithContextTextHttpResponseHandler<*>) {
        // The source type is always "collectPoint", so callers can only choose the token and pid.
        val param = mapOf("token" to token, "pid" to pid, "type" to "collectPoint")
        BaseApi.postRequest("1.5-收衣管理-收衣登记-获取衣物来源",param,"washingService-controller/wash/getClothesSourceList%s",handler)
    }

    fun getSourceInfo(token: String, type:String,appointmentCode:String, handler: WithContextTextHttpResponseHandler<*>) {
        val param = mapOf("token" to token, "type" to type, "appointmentCode" to appointmentCode)
        BaseApi.postRequest("3.2-预约收衣-获取衣物来源信息",param,"washingService-controller/wash/appointment/getSourceInfo%s",handler)
    }

    //4.1	获取一二级菜单
    fun getGoodsMenuList(token: String, handler: WithContextTextHttpResponseHandler<*>) {
        val param = mapOf("token" to token)
        BaseApi.postRequest(" 4.1-企业收衣-获取一二级菜单",param,"washingService-controller/wash/enterprise/getGoodsMenuList%s",handler)
    }

    //4.2	获取商品信息（沿用旧接口）
    fun getPriceInfoList(pid: String, cid: String, outerCode: String, handler: WithContextTextHttpResponseHandler<*>) {
        // This method takes no token and sends only pid, cid and outerCode. It posts to the
        // appointment path, not the enterprise one used by its neighbours.
        val param = mapOf("pid" to pid, "cid" to cid, "outerCode" to outerCode)
        BaseApi.postRequest("4.2-企业收衣-获取商品信息（沿用旧接口）",param,"washingService-controller/wash/appointment/getPriceInfoList%s",handler)
    }

    //4.3	更新订单衣物明细接口
    fun updateOrderClothes(token: String,outerCode:String,washList:ArrayList<RequestWashListBean>,remark:String,totalPrice:Long, handler: WithContextTextHttpResponseHandler<*>) {
        // mapOf with mixed values gives a Map<String, Any>. totalPrice goes in as a Long and
        // washList as the bean list itself; turning them into the request body is left to BaseApi.
        val param = mapOf("token" to token, "outerCode" to outerCode, "remark" to remark, "totalPrice" to totalPrice, "washList" to washList)
        BaseApi.postRequest("4.3-企业收衣-更新订单衣物明细接口",param,"washingService-controller/wash/enterprise/updateOrderClothes%s",handler)
    }

    //1.9	（按件）衣物登记保存接口
    fun registerCollectInfo(token: String, collectCode: String, typeCode: String, clothesnameCode: String, clothesCode: String, hasFlaw: Int, flawDesc: String, hasStain: Int, remark: String, clothesImgIds: String,
                            outerCode: String, packCode:String, goodsCode:String, sourceCode: String, sourceType: String, isUrgent: String, cleanerName: String = "", cleanerCode: String = "", cleanerServiceQuality: String = "", handler: WithContextTextHttpResponseHandler<*>) {
        // Every value here is non-null, so each key is always present. The cleaner fields default
        // to "" and are sent as empty strings when the caller leaves them out. A HashMap keeps no
        // insertion order, so serialized key order may differ from the put order.
        val param = HashMap<String,Any>()
        param.put("token",token)
        param.put("collectCode",collectCode)
        param.put("typeCode",typeCode)
        param.put("clothesnameCode",clothesnameCode)
        param.put("clothesCode",clothesCode)
        // hasFlaw and hasStain go in as Ints, unlike the string flags such as isUrgent.
        param.put("hasFlaw",hasFlaw)
        param.put("flawDesc",flawDesc)
        param.put("hasStain",hasStain)
        param.put("packCode",packCode)
        param.put("remark",remark)
        param.put("clothesImgIds",clothesImgIds)
        param.put("outerCode",outerCode)
        param.put("goodsCode",goodsCode)
        param.put("sourceCode",sourceCode)
        param.put("sourceType",sourceType)
        param.put("isUrgent",isUrgent)
        param.put("cleanerName", cleanerName)
        param.put("cleanerCode", cleanerCode)
        param.put("cleanerServiceQuality", cleanerServiceQuality)
        BaseApi.postRequest("1.9(按件)衣物登记 保存",param,"washingService-controller/wash/registerCollectInfo%s",handler)
    }
}
