/*
 * Response model holding a single int flag in data, which is private and reached only through
 * getData and setData.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * Response of a check; data is 0 (no unpaid order) or 1 (an unpaid order exists).
 */
public class ResultCheckData extends ResultBase {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
