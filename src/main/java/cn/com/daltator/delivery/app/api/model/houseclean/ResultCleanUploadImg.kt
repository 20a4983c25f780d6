/*
 * Adds one nullable string payload to ResultBase; it stays null until assigned.
 */
package cn.com.daltator.delivery.app.api.model.houseclean

import cn.com.daltator.delivery.app.api.model.ResultBase
import java.io.Serializable

class ResultCleanUploadImg : ResultBase(), Serializable {
    var data: String? = null
}
