/*
 * Record of one hand-over that exposes getters only, so code outside the parser cannot change it
 * once it is built.
 */
package cn.com.daltator.delivery.app.api.model.clothing.collect;

/**
 * One hand-over of clothes: when, to whom, and why it was refused if it was.
 */
public class ClothesDeliverInfo {
    /**
     * A long that reads 0 when absent.
     */
    private long transmitTime;
    private String receiverCode;
    private String receiverName;
    private String receiverPhone;
    /**
     * Stays null when the answer omits it.
     */
    private String refusalReason;

    public long getTransmitTime() {
        return transmitTime;
    }

    public String getReceiverCode() {
        return receiverCode;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getRefusalReason() {
        return refusalReason;
    }
}
