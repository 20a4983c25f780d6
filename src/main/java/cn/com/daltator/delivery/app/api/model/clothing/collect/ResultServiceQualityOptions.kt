/*
 * Response wrapping an optional list of ServiceQualityOptions entries alongside the base result
 * fields.
 */
package cn.com.daltator.delivery.app.api.model.clothing.collect

import cn.com.daltator.delivery.app.api.model.ResultBase

class ResultServiceQualityOptions : ResultBase() {
    var data:List<ServiceQualityOptions>? = null
}
