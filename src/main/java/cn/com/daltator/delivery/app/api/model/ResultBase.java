/*
 * Base of the server answer models: the two status fields every answer shares, with a success test
 * on the code.
 */
package cn.com.daltator.delivery.app.api.model;

import java.io.Serializable;

/**
 * What every server answer carries: a response code, 0 on success, and its message.
 */
public class ResultBase implements Serializable {

    /**
     * Stays 0 when the JSON has no responseCode, so such an answer counts as a success.
     */
    private int responseCode;
    private String responseMsg;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    /**
     * Whether the server did what was asked: response code 0.
     */
    public boolean isSuccess() {
        // Any other code, negative included, counts as failure; the message is not looked at.
        return responseCode == 0;
    }
}
