package cn.com.daltator.delivery.app.api.model.wash.enterprise

import cn.com.daltator.delivery.app.api.model.ResultBase

/**
 * @Description:  请输入工号或姓名-输单搜索员工
 */
data class ResultSearchEmployeeByName( var data: List<Employee>?) : ResultBase()
