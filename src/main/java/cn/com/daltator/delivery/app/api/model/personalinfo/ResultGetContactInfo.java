/*
 * Response wrapping one contact record: email, office phone, place and seat, and the weichat
 * field, plus two further contacts, each given as a name, a mobile and a relation.
 */
package cn.com.daltator.delivery.app.api.model.personalinfo;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.io.Serializable;

public class ResultGetContactInfo extends ResultBase {

    public ContactInfoBean contactInfo;

    public static class ContactInfoBean implements Serializable {
        public String contactMobile;
        public String contactMobile2;
        public String contactName;
        public String contactName2;
        public String contactRelation;
        public String contactRelation2;
        public String emailPers;
        public String officePhone;
        public String officePlace;
        public String officeSeat;
        public String weichat;
    }
}
