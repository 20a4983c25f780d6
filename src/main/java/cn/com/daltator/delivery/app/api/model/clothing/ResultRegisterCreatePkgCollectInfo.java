/*
 * Nests a ResultRegisterCreateCollectInfo as data, so the code is read through
 * data.getCollectCode().
 */
package cn.com.daltator.delivery.app.api.model.clothing;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultRegisterCreatePkgCollectInfo extends ResultBase {

    public ResultRegisterCreateCollectInfo data;

}
