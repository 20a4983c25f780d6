/*
 * Serializable request item carrying a count and washCode, with isCooperationGoods mapped to the
 * same JSON key under both fastjson and Gson.
 */
package cn.com.daltator.delivery.app.api.model.wash.enterprise

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @Description:  洗衣-输单-属于可用和不可用请求列表item
 */
class RequestWashListBean : Serializable {
    var count: Int = 0
    var washCode: String? = null

    @JSONField(name = "isCooperationGoods")
    @SerializedName("isCooperationGoods")
    var isCooperationGoods = false

}
