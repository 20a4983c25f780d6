/*
 * Holds one private collect code behind a getter and setter; getCollectCode returns null until
 * setCollectCode is called.
 */
package cn.com.daltator.delivery.app.api.model.clothing;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultRegisterCollectInfo extends ResultBase {
    private String collectCode;

    public String getCollectCode() {
        return collectCode;
    }

    public void setCollectCode(String collectCode) {
        this.collectCode = collectCode;
    }
}
