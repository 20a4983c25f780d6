/*
 * Response for a QR code lookup whose serializable data holds an int type, a mobile number and a
 * user id.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.io.Serializable;


public class ResultDecideTypeFromQRCode extends ResultBase {

    public DataBean data;
    public static class DataBean implements Serializable {
        public String mobile;
        public String userId;
        public int type;
    }
}
