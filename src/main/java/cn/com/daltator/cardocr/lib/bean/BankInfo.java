/*
 * Holds the four text fields read from a bank card, with plain getters and setters and no checking
 * of any value. It is Serializable through BaseBean, so a result can be passed in an Intent or
 * Bundle between screens.
 */
package cn.com.daltator.cardocr.lib.bean;

/**
 * What the OCR scan reads from a bank card.
 */
public class BankInfo extends BaseBean {
    private String bankName;
    private String cardName;
    private String cardNumber;
    private String cardType;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
