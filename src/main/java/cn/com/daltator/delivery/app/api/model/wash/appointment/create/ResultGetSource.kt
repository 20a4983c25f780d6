/*
 * Result whose payload is a single nullable Area object, null until assigned.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment.create

import cn.com.daltator.delivery.app.api.model.ResultBase
import cn.com.daltator.delivery.app.api.model.address.Area

class ResultGetSource : ResultBase() {
    var data: Area? = null

}
