/*
 * Serializable id-and-name pair whose equality compares both fields.
 */
package cn.com.daltator.delivery.app.api.model.clothing.collect

import java.io.Serializable

data class ServiceQualityOptions(
        var dictId: String,
        var dictName:String
): Serializable
