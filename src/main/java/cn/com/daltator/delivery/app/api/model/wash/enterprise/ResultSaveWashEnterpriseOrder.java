/*
 * Response that carries the outerCode of the saved enterprise order.
 */
package cn.com.daltator.delivery.app.api.model.wash.enterprise;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultSaveWashEnterpriseOrder extends ResultBase {

    public String outerCode;
}
