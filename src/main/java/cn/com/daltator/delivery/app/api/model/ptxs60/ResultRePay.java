/*
 * Repayment response nesting payment details: an integer total, a transaction string and a list of
 * payment options, each given by its platform and name.
 */
package cn.com.daltator.delivery.app.api.model.ptxs60;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.io.Serializable;
import java.util.List;

public class ResultRePay extends ResultBase {

    public PayInfo payInfo;

    public static class PayInfo implements Serializable {
        public int payTotal;
        public String paymentTransaction;
        public List<Payment> paymentList;

        public static class Payment implements Serializable {
          public String platform;
          public String name;
        }
    }
}
