/*
 * Price list entry for a wash item that is both bindable through data binding and serializable,
 * and that holds an observable per-item quantity.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListPriceInfoBean extends BaseObservable implements Serializable {

    /**
     * Both fastjson and Gson read and write this field under the explicit key isCooperationGoods.
     */
    @JSONField(name = "isCooperationGoods")
    @SerializedName("isCooperationGoods")
    public boolean isCooperationGoods = false;
    public String washName;
    public String washCode;
    public String washId;
    public long marketPrice;
    public long salePrice;
    public ClothImgUrlBean clothImgUrl;

    /**
     * Builds a key from washCode plus the flag, so code A1 gives "A1true" or "A1false" and one
     * code splits by cooperation status.
     */
    public String getFlag() {
        return washCode + isCooperationGoods;
    }

    /**
     * RequestWashListBean reads this value as the order quantity.
     */
    public ObservableInt count = new ObservableInt();

    public static class ClothImgUrlBean implements Serializable {

        public int height;
        public String picUrl;
        public int width;
    }
}
