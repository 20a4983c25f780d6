/*
 * Serializable return order that holds its code and an abnormal flag, with bean-style accessors.
 */
package cn.com.daltator.delivery.app.api.model.wash.clothescheck;

import java.io.Serializable;


public class BackOrder implements Serializable {

    /**
     * This field is public and is also reached through isAbnormal() and setAbnormal, so both paths
     * read and write the same value.
     */
    public boolean isAbnormal;
    private String backOrderCode;

    public boolean isAbnormal() {
        return isAbnormal;
    }

    public void setAbnormal(boolean isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public String getBackOrderCode() {
        return backOrderCode;
    }

    public void setBackOrderCode(String backOrderCode) {
        this.backOrderCode = backOrderCode;
    }
}
