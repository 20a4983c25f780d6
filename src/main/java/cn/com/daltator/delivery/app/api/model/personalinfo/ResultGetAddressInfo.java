/*
 * Response holding a list of address records, each with province, city and county codes and names
 * plus a free-form address. A record can print its region names as text and can wipe its region
 * fields.
 */
package cn.com.daltator.delivery.app.api.model.personalinfo;

import android.text.TextUtils;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.io.Serializable;
import java.util.List;

public class ResultGetAddressInfo extends ResultBase {

    public List<AddressInfoBean> addressInfo;

    public static class AddressInfoBean implements Serializable {
        public int addressType;
        public String carWait;
        public String provinceCode;
        public String  provinceName;
        public String address;
        public String cityCode;
        public String cityName;
        public String countyCode;
        public String countyName;

        /**
         * Joins only the non-empty names, since TextUtils.isEmpty treats null and "" alike;
         * province and city each add a trailing space, so province "P" and city "C" with no county
         * give "P C ".
         */
        @Override
        public String toString() {
            StringBuffer sb =new StringBuffer();
            if(!TextUtils.isEmpty(provinceName))
            {
                sb.append( provinceName+" ");
            }
            if(!TextUtils.isEmpty(cityName))
            {
                sb.append(cityName+" ");
            }
            if(!TextUtils.isEmpty(countyName))
            {
                sb.append(countyName);
            }
            return sb.toString();
        }

        /**
         * Resets the six region code and name fields to empty strings but leaves address, carWait
         * and addressType untouched, so toString then returns "".
         */
        public void clearAddress()
        {
            provinceCode="";
            provinceName="";
            cityCode="";
            cityName="";
            countyCode="";
            countyName="";
        }
    }
}
