package cn.com.daltator.delivery.app.api.model.contract;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * Status comes from one of two enums depending on whether the contract is real-name checked.
 */
public class ResultContractDetail extends ResultBase {

    /**
     * "contractStatus": "WAITCHECKNEXT",
     * 1.	状态参照企业 CheckStatus（实名认证的合同状态）枚举
     * 2.	不是实名认证的合同状态参照 ContractStatus 枚举
     * contractType: WITHWATER（福熙机）MOSS（莹雪机）
     */
    public String contractStatus;
    public String fileUrl;
    public String contractType;
}
