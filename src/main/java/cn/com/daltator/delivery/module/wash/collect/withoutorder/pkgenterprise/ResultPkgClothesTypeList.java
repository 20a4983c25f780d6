/*
 * Reply model for one category's clothing items, extending the base result.
 */
package cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.util.List;

public class ResultPkgClothesTypeList extends ResultBase {
    public List<ClothesTypeConfig> clothesTypeConfigs;
}
