/*
 * Response model for a phone lookup. DataBean carries the service order code and two display
 * texts, displayInfo and displayInfoRegister.
 */
package cn.com.daltator.delivery.app.api.model.teaching;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * A customer found by phone; data is null when nobody has registered that phone.
 */
public class ResultClientUserInfo extends ResultBase {

    public DataBean data;

    public static class DataBean {
        public String serviceOrderCode;
        public String displayInfo;
        public String displayInfoRegister;
    }
}
