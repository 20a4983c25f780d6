/*
 * Serializable request that holds province, city and county codes as non-null Longs.
 */
package cn.com.daltator.delivery.app.api.model.customermanager

import java.io.Serializable

class RequestQueryDistrictList(
        val provinceCode: Long,
        val cityCode: Long,
        val countyCode: Long
) : Serializable
