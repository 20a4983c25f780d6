/*
 * Bean for one region, filled from JSON through its setters. It implements IItem so it can be
 * passed where that interface is expected, and Serializable so it can be put into a Bundle.
 */
package cn.com.daltator.delivery.app.api.model.address;

import cn.com.daltator.lib_widget.module.jdaddressselectdialog.IItem;

import java.io.Serializable;

/**
 * A region: its code and name, its own type and the type of its children ("city", "county").
 */
public class Area implements Serializable, IItem {

    /**
     * This value is what getRegionSelect takes as dcode to fetch this region's children.
     */
    private String dcode;
    private String dname;
    private String type;
    /**
     * Pass this as type, together with dcode, to fetch the next level.
     */
    private String childType;
    private String pcode;

    public String getDcode() {
        return dcode;
    }

    public void setDcode(String dcode) {
        this.dcode = dcode;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChildType() {
        return childType;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }
}
