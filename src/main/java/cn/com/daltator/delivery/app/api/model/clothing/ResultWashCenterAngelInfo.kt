/*
 * Response holding an optional ResultUserInfo payload that other code can read but not assign.
 */
package cn.com.daltator.delivery.app.api.model.clothing

import cn.com.daltator.delivery.app.api.model.ResultBase

class ResultWashCenterAngelInfo: ResultBase() {
    var data:ResultUserInfo? = null
        get
        private set
}
