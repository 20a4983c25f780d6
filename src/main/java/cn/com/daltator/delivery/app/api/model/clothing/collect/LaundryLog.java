/*
 * Serializable bean for one log step, with a getter and setter for each field, so a parser can
 * fill it and it can travel in a Bundle.
 */
package cn.com.daltator.delivery.app.api.model.clothing.collect;

import java.io.Serializable;

/**
 * One step of a wash order's log: where, who (phone), what and when.
 */
public class LaundryLog implements Serializable {

    private String nodeName;
    private String phone;
    private String action;
    /**
     * A long that stays 0 when unset; the three strings above stay null.
     */
    private long opTime;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getOpTime() {
        return opTime;
    }

    public void setOpTime(long opTime) {
        this.opTime = opTime;
    }
}
