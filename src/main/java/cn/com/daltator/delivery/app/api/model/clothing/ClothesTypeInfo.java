/*
 * Data-binding model of one clothes type. typeCode and typeName come from the server, selected
 * drives the bound views' checked state, and clothesTypeConfigs is filled on the client.
 */
package cn.com.daltator.delivery.app.api.model.clothing;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise.ClothesTypeConfig;

/**
 * A top-level clothes type of an activity; its garments are loaded when it is first picked and
 * kept here.
 */
public class ClothesTypeInfo extends BaseObservable {
    public String typeCode;
    public String typeName;
    /**
     * Final and observable, so bound views update on set() without the object being replaced; a
     * fresh instance starts unselected.
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);
    /**
     * transient keeps the loaded list out of Java serialization and fastjson output; it stays null
     * until a caller fills it.
     */
    public transient ObservableList<ClothesTypeConfig> clothesTypeConfigs;

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }
}
