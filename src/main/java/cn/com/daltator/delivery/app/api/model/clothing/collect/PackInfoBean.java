/*
 * Holds one package's urgency flag, actual garment count, package code and remark as a
 * serializable value object.
 */
package cn.com.daltator.delivery.app.api.model.clothing.collect;

import java.io.Serializable;

public class PackInfoBean implements Serializable {
    /**
     * 是否加急
     */
    public int isUrgent;
    /**
     * 实际总数量
     */
    public int actualCount;
    /**
     * 包裹编号
     */
    public String packCode;
    /**
     * 包裹备注
     */
    public String remark;
}
