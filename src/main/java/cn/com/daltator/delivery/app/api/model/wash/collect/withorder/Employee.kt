/*
 * Serializable data class of employee details, with paired codes and names for province, city and
 * county.
 */
package cn.com.daltator.delivery.app.api.model.wash.collect.withorder

import java.io.Serializable

/**
 * All eleven fields default to null, allowing a no-argument constructor.
 */
data class Employee(
        var employeeCode: String?=null,
        var employeeName: String?=null,
        var employeePhone: String?=null,
        var address: String?=null,
        var cityCode: String?=null,
        var city: String?=null,
        var countyCode: String?=null,
        var county: String?=null,
        var provinceCode: String?=null,
        var province: String?=null,
        var branchCode: String?=null
) : Serializable
