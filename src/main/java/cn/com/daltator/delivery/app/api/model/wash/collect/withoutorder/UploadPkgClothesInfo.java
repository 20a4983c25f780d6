/*
 * Clothes count for one type, uploaded with a package: type code, clothes name code and actual
 * count.
 */
package cn.com.daltator.delivery.app.api.model.wash.collect.withoutorder;

import java.io.Serializable;


public class UploadPkgClothesInfo implements Serializable {
    public String typeCode;
    public int actualCount;
    public String clothesnameCode;
}
