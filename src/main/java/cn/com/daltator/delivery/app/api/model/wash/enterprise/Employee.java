/*
 * Employee contact details and enterprise code, with the branch name and code inherited from
 * BranchBean.
 */
package cn.com.daltator.delivery.app.api.model.wash.enterprise;

public class Employee extends BranchBean {

    public String employeeCode;
    public String employeeName;
    public String employeePhone;
    public String employeeExtension;
    public String enterpriseCode;
}
