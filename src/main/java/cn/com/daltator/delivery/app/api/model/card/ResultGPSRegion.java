/*
 * Wraps a single RegionInfo region result on top of ResultBase.
 */
package cn.com.daltator.delivery.app.api.model.card;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultGPSRegion extends ResultBase {
    public RegionInfo regionInfo;
}
