/*
 * Branch name and code, the base type that Employee and EnterpriseOrderListBeanBase extend.
 */
package cn.com.daltator.delivery.app.api.model.wash.enterprise;

import java.io.Serializable;

public class BranchBean implements Serializable {

    public String branchName;
    public String branchCode;

}
