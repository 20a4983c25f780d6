/*
 * Second-level category model for data binding. cid is private with a getter and setter, and cname
 * is public with a getter. currentIndex is an ObservableInt that starts at 0, so bound views see
 * the first row as selected until it is set.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import java.io.Serializable;

/**
 * A second-level clothes category; currentIndex is the selected row.
 */
public class ListChildTypeBean extends BaseObservable implements Serializable {

    private String cid;
    public String cname;
    public ObservableInt currentIndex = new ObservableInt();

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }
}
