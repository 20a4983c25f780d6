/*
 * Holds one configured garment of a clothes type as data-binding state. The name, code, picture
 * path and type code are plain fields. The picked count and the kind are ObservableInt, so bound
 * views update when their values change.
 */
package cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import java.io.Serializable;

/**
 * A garment of a clothes type as the server configures it (name, code, picture), with the count
 * picked for the package and its kind.
 */
public class ClothesTypeConfig extends BaseObservable implements Serializable {
    public String clothesName;
    public String clothesnameCode;
    public String imgPath;
    public String typeCode;
    /**
     * Final, so layouts bound to this field keep watching the same holder; only its value changes.
     * It starts at 0 for every garment.
     */
    public final ObservableInt count = new ObservableInt(0);
    /**
     * Starts at 0 like count. Only the int value is shown here, so what each number means is up to
     * the callers.
     */
    public final ObservableInt type = new ObservableInt(0);

    public String getClothesName() {
        return clothesName;
    }

    public String getClothesnameCode() {
        return clothesnameCode;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public ObservableInt getCount() {
        return count;
    }

    public ObservableInt getType() {
        return type;
    }
}
