/*
 * Response whose data maps onto an AddressBean holding region ids and names. Sample keys such as
 * countyLevel and communityId have no matching field there.
 */
package cn.com.daltator.delivery.app.api.model.address;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultGetRegionByGPS extends ResultBase {

    /**
     * {"code":0,"message":"获取成功","data":{"provinceId":1,"cityId":2,"countyId":3,"countyLevel":4,"streetId":5,"villageId":6,"communityId":7,"provinceName":"上海","cityName":"上海","countyName":"闵行","streetName":"华漕地区","villageName":"华漕地区","communityName":"华阳路"}}
     */

    public AddressBean data;

}
