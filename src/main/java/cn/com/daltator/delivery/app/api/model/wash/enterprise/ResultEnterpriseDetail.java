/*
 * Response model that pairs the order with its employee. EnterpriseOrderInfo extends the list-row
 * base with the remark, the back employee's name and phone, and the clothes list, so a detail
 * reply also carries every list field.
 */
package cn.com.daltator.delivery.app.api.model.wash.enterprise;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * An enterprise wash order with its clothes, and the employee it belongs to.
 */
public class ResultEnterpriseDetail extends ResultBase {
    public EnterpriseOrderInfo enterpriseOrderInfo;
    public Employee employeeInfo;

    public static class EnterpriseOrderInfo extends EnterpriseOrderListBeanBase {
        public String remark;
        public String backEmployeeName;
        public String backEmployeePhone;
        public List<ClothesInfo> clothesDetails;
    }
}
