/*
 * Response model for the staff record: baseInfo holds the fields and remarks sits beside it.
 * BaseInfo is Serializable, so it can be passed whole in an Intent or Bundle. toNativeString
 * builds the native-place text from the two name fields only and ignores the codes.
 */
package cn.com.daltator.delivery.app.api.model.personalinfo;

import java.io.Serializable;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * A staff member's basic HR record, with the remarks on it.
 */
public class ResultGetBaseInfo extends ResultBase {

    public BaseInfo baseInfo;
    public String remarks;

    public static class BaseInfo implements Serializable {
        /**
         * The birth date is held as a long, not as formatted text.
         */
        public long actualBirthDate;
        public int height;
        public int childrenNum;
        public String nation;
        public String politicsStatus;
        public String marriage;
        public String nativeProvinceCode;
        public String nativeProvinceName;
        public String nativeCityCode;
        public String nativeCityName;

        /**
         * The native place as shown on the form: province and city, either of them left out when
         * it is unknown.
         */
        public String toNativeString() {
            StringBuilder text = new StringBuilder();
            if (nativeProvinceName != null) {
                text.append(nativeProvinceName);
            }
            if (nativeCityName != null) {
                // The space goes in only when a province came first. Province P and city C give "P
                // C", city C alone gives "C", and neither gives an empty string.
                text.append(text.length() > 0 ? " " : "").append(nativeCityName);
            }
            return text.toString();
        }
    }
}
