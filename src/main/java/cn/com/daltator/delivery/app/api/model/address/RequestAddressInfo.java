/*
 * Request body built from an existing address, with an added userId field.
 */
package cn.com.daltator.delivery.app.api.model.address;

public class RequestAddressInfo extends AddressManageBean {

    public String userId;


    /**
     * A null source leaves every field at its default. Otherwise the region ids and names and the
     * detailed address are copied, while communityName, addressId, status and the manage fields
     * stay unset.
     */
    public RequestAddressInfo(AddressBean addressBean) {

        if (addressBean == null) {
            return;
        }

        this.address = addressBean.address;
        this.provinceName = addressBean.provinceName;
        this.cityName = addressBean.cityName;
        this.countyName = addressBean.countyName;
        this.streetName = addressBean.streetName;
        this.villageName = addressBean.villageName;
        this.provinceId = addressBean.provinceId;
        this.cityId = addressBean.cityId;
        this.villageId = addressBean.villageId;
        this.streetId = addressBean.streetId;
        this.countyId = addressBean.countyId;
    }

}
