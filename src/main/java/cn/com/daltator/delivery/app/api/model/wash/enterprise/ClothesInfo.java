/*
 * Serializable clothes item with a wash code, a name, an image path and a member price.
 */
package cn.com.daltator.delivery.app.api.model.wash.enterprise;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClothesInfo implements Serializable {

    public String clothesId;
    public String washCode;
    public String washName;
    public String imgPath;
    public long memberPrice;
    @SerializedName("isCooperationGoods")
    @JSONField(name = "isCooperationGoods")
    public boolean isCooperationGoods = false;
    /**
     * Uses the same key scheme as ListPriceInfoBean.getFlag, so code A1 yields A1true or A1false.
     */
    public String getFlag() {
        return washCode + isCooperationGoods;
    }
}
