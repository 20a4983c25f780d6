/*
 * Answer model for receiveCollectInfo: the hand-over person's details and remark, readable through
 * getters, plus a PackInfo that extends PackInfoBean with its clothes list.
 */
package cn.com.daltator.delivery.app.api.model.clothing;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfoBean;
import cn.com.daltator.delivery.app.api.model.clothing.collect.PackInfoBean;

/**
 * A package handed over to be confirmed (DeliveryApi.receiveCollectInfo): who hands it over, and
 * the bag with its clothes.
 */
public class ResultReceiveCollectInfo extends ResultBase {
    public String transmitName;
    public String transmitCode;
    public String transmitPhone;
    public String remark;
    public PackInfo packInfo;

    public String getTransmitName() {
        return transmitName;
    }

    public String getTransmitCode() {
        return transmitCode;
    }

    public String getTransmitPhone() {
        return transmitPhone;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Subclassing PackInfoBean keeps the shared bag fields and adds the clothes as ClothesInfoBean
     * entries, which ResultClothingRecord's packInfo does not carry.
     */
    public static class PackInfo extends PackInfoBean {
        /**
         * Null when the answer has no clothesInfo.
         */
        public List<ClothesInfoBean> clothesInfo;
    }
}
