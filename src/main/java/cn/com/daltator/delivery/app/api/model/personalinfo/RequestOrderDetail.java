/*
 * Request entry built from one product row of a product-info response, copying its product number
 * and chosen case count into public fields for sending.
 */
package cn.com.daltator.delivery.app.api.model.personalinfo;

import cn.com.daltator.delivery.app.api.model.ptxs60.ResultGetProductInfos;

import java.io.Serializable;

public class RequestOrderDetail implements Serializable {

    public long orderNum;
    public String productNo;
    public long orderCase;

    public RequestOrderDetail(ResultGetProductInfos.OrderDetailBean item) {
        // A null item leaves orderNum and orderCase at 0 and productNo null, so the object still
        // builds.
        if(item!=null)
        {
            orderNum = item.getOrderCase();
            productNo = item.productNo;
            orderCase = item.getOrderCase();
        }
    }
}
