/*
 * Response whose data holds an address list made of AddressManageBean items from the address model
 * package.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.address.AddressManageBean;

import java.util.List;


public class ResultGetAddressList extends ResultBase {

    public List<AddressManageBean> data;
}
