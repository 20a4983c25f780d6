/*
 * Response that carries priced wash items as ListPriceInfoBean entries, each with its own
 * observable count.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.util.List;


public class ResultGetPriceInfoList extends ResultBase{


    public List<ListPriceInfoBean> listPriceInfo;
}
