/*
 * Same shape as ResultRegisterCollectInfo: one private collect code, null until setCollectCode
 * stores it, read back through getCollectCode.
 */
package cn.com.daltator.delivery.app.api.model.clothing;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultRegisterCreateCollectInfo extends ResultBase {
    private String collectCode;

    public String getCollectCode() {
        return collectCode;
    }

    public void setCollectCode(String collectCode) {
        this.collectCode = collectCode;
    }
}
