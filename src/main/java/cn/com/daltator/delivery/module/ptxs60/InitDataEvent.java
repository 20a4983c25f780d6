/*
 * Serializable value carrying one public success flag; the no-argument constructor leaves it
 * false.
 */
package cn.com.daltator.delivery.module.ptxs60;

import java.io.Serializable;

public class InitDataEvent implements Serializable {
    public boolean isSuccess;

    public InitDataEvent() {
    }

    public InitDataEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

}
