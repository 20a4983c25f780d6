/*
 * Response carrying a rand string and a long time value.
 */
package cn.com.daltator.delivery.app.api.model.contract;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultGetEmpRejectRand extends ResultBase {
    public String rand;
    public long time;
}
