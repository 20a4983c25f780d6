/*
 * First-level category model that holds its children in listChildType. currentIndex is an
 * ObservableInt that starts at 0, so bound views see the first row as selected until it is
 * changed. Each child keeps its own currentIndex, apart from this one.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import java.io.Serializable;
import java.util.List;

/**
 * A first-level clothes category with its second-level ones; currentIndex is the selected row.
 */
public class ListParentTypeBean extends BaseObservable implements Serializable {

    private String pid;
    public String pname;
    public List<ListChildTypeBean> listChildType;
    public ObservableInt currentIndex = new ObservableInt();

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }
}
