/*
 * Enterprise order entry that adds the outer and collect codes to the branch fields.
 */
package cn.com.daltator.delivery.app.api.model.wash.enterprise;

public class EnterpriseOrderListBeanBase extends BranchBean {

    public String outerCode;
    public String collectBrcode;
}
