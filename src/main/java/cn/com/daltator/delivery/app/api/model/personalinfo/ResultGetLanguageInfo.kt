/*
 * Result carrying a nullable list of Serializable language entries, each with an id, kind and
 * level, plus remarks.
 */
package cn.com.daltator.delivery.app.api.model.personalinfo

import cn.com.daltator.delivery.app.api.model.ResultBase
import java.io.Serializable

class ResultGetLanguageInfo : ResultBase() {
    var skills: List<LanguageBean>? = null
    var remarks: String = ""

    class LanguageBean : Serializable {
        var languageId: Int? = 0
        var kind: String = "" // 语言类型
        var level: String = "" // 语言水平
    }
}
