/*
 * Response listing enterprises, each with a code, a short name and its list of branches.
 */
package cn.com.daltator.delivery.app.api.model.wash.enterprise;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.io.Serializable;
import java.util.List;

public class ResultEnterpriseRecord extends ResultBase {


    public List<EnterpriseListBean> enterpriseList;

    public static class EnterpriseListBean {

        public String enterpriseCode;
        public String enterpriseSName;
        public List<BranchListBean> branchList;

        /**
         * Has the same fields as BranchBean but does not extend it, so one type cannot be passed
         * where the other is expected.
         */
        public static class BranchListBean implements Serializable {

            public String branchName;
            public String branchCode;
        }
    }
}
