/*
 * Carries one PkgClothingRecordBean as data on top of the ResultBase fields.
 */
package cn.com.daltator.delivery.app.api.model.clothing;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultPkgClothingRecord extends ResultBase {
    public PkgClothingRecordBean data;
}
