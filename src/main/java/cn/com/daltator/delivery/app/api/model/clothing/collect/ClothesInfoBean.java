/*
 * Carries one goods line of a collection: its goods code, its name and how many garments it
 * covers.
 */
package cn.com.daltator.delivery.app.api.model.clothing.collect;

import java.io.Serializable;

public class ClothesInfoBean implements Serializable{
    /**
     * 货品编码
     */
    public String goodsCode;
    /**
     * 货品名称
     */
    public String goodsName;
    /**
     * 衣服数量
     */
    public int count;
}
