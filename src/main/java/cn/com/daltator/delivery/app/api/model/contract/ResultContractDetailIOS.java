/*
 * Contract detail response with the contract type and status, a button count and a list of photo
 * strings.
 */
package cn.com.daltator.delivery.app.api.model.contract;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.util.List;

public class ResultContractDetailIOS extends ResultBase {
    public String contractType;
    public int buttonNum;
    public List<String> photoList;
    public String contractStatus;
}
