/*
 * Copies a recognized BankInfo into a result object that adds a success flag and a message.
 */
package cn.com.daltator.delivery.app.api.model.scan;

import cn.com.daltator.cardocr.lib.bean.BankInfo;

public class ResultBankInfo extends BankInfo {

    public boolean isSuccess;
    public String responesMsg;

    public ResultBankInfo(BankInfo data) {
        // A null input leaves isSuccess false and every copied field unset.
        if (data==null)
            return;
        setBankName(data.getBankName());
        setCardName(data.getCardName());
        setCardNumber(data.getCardNumber());
        setCardType(data.getCardType());
        isSuccess = true;
    }
}
