/*
 * Answer model for getClothesTypeInfos; the list is read through its getter and is null when the
 * answer has none.
 */
package cn.com.daltator.delivery.app.api.model.clothing;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * The top-level clothes types of an activity.
 */
public class ResultClothesTypeInfos extends ResultBase {
    /**
     * Each entry starts unselected, with no configs loaded.
     */
    private List<ClothesTypeInfo> clothesTypeInfos;

    public List<ClothesTypeInfo> getClothesTypeInfos() {
        return clothesTypeInfos;
    }
}
