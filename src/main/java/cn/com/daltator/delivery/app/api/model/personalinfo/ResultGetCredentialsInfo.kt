/*
 * Result carrying a nullable list of Serializable credential entries plus a remarks string
 * defaulting to empty.
 */
package cn.com.daltator.delivery.app.api.model.personalinfo

import cn.com.daltator.delivery.app.api.model.ResultBase
import java.io.Serializable

class ResultGetCredentialsInfo : ResultBase() {
    var credentials: List<CredentialsBean>? = null
    var remarks: String = ""

    class CredentialsBean : Serializable {
        /**
         * Nullable, but starts at 0, not null.
         */
        var date: Long? = 0
        var name: String = "" // 证件名称
        var type: String = "" // 证件类型
        var credentialId: Int? = 0
    }
}
