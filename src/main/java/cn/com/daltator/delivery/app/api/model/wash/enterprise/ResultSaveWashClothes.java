/*
 * Response that carries the saved ClothesInfo after a save call.
 */
package cn.com.daltator.delivery.app.api.model.wash.enterprise;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultSaveWashClothes extends ResultBase {

    public ClothesInfo clothesInfo;
}
