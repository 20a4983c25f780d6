/*
 * Holds one private limit number behind a getter and setter; it reads 0 until set.
 */
package cn.com.daltator.delivery.app.api.model.clothing;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultQueryActivityLimitNum extends ResultBase {
    private int limitNum;

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }
}
