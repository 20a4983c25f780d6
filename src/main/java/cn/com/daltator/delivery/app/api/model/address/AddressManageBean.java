/*
 * Adds integer default and current-location flags and a bindable receiver and receiver mobile to
 * an address.
 */
package cn.com.daltator.delivery.app.api.model.address;

import androidx.databinding.Bindable;

public class AddressManageBean extends AddressBean {
    public int isDefault;

    public int isCurrentLocation;

    @Bindable
    public String receiver;
    @Bindable
    public String receiverMobile;

}
