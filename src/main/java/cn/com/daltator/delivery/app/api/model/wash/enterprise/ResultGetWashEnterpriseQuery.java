/*
 * Response that returns matching employees and enterprise orders as two lists, both built on
 * BranchBean.
 */
package cn.com.daltator.delivery.app.api.model.wash.enterprise;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.util.List;

public class ResultGetWashEnterpriseQuery extends ResultBase {

    public List<Employee> employeeList;
    public List<EnterpriseOrderListBeanBase> enterpriseOrderList;
}
