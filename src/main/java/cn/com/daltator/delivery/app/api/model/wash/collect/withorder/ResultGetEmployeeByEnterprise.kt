/*
 * Result data class wrapping a nullable list of Employee records.
 */
package cn.com.daltator.delivery.app.api.model.wash.collect.withorder

import cn.com.daltator.delivery.app.api.model.ResultBase

data class ResultGetEmployeeByEnterprise(
        var data: List<Employee>?
) : ResultBase()
