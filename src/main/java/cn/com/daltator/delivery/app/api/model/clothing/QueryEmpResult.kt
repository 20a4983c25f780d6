/*
 * Response model for an employee query: it inherits the base result fields and carries one
 * optional, serializable EmpInfo record.
 */
package cn.com.daltator.delivery.app.api.model.clothing

import cn.com.daltator.delivery.app.api.model.ResultBase

import java.io.Serializable

class QueryEmpResult : ResultBase() {

    var data: EmpInfo? = null

    class EmpInfo (
            var angelCode: String?,
            var angelName: String?,
            var city: String?,
            var phone: String?,
            var receivePoint: String?,
            private var isCounselor: Int
    ) : Serializable {
        fun setCounselor(isCounselor: Int) {
            this.isCounselor = isCounselor
        }

        /**
         * The counselor flag is read back as the raw Int. No code here maps its values to yes or
         * no.
         */
        fun isCounselor() = isCounselor
    }
}
