/*
 * Answer model for a scan check; inVoice holds the invoice data that DeliveryApi.saveInvoice later
 * sends back field by field.
 */
package cn.com.daltator.delivery.app.api.model;

import java.io.Serializable;

/**
 * The service that a scanned code belongs to, as DeliveryApi.checkScanCode resolves it: an
 * invoice, or none.
 */
public class ResultScanService extends ResultBase {

    /**
     * Null when the code resolves to no invoice, yet saveInvoice dereferences it and its data
     * without a check.
     */
    public InVoice inVoice;

    /**
     * A scanned invoice; text, when the server gives one, says why it can't be saved.
     */
    public static class InVoice implements Serializable {
        public Data data;

        public static class Data implements Serializable {
            public String invoiceCode;
            public String invoiceNo;
            public String invoiceType;
            /**
             * invoiceDate and untaxedAmount are longs, so a missing value parses to 0 and is then
             * posted as 0.
             */
            public long invoiceDate;
            public long untaxedAmount;
            public String antiFakeCode;
            /**
             * The one field that saveInvoice does not send.
             */
            public String text;
        }
    }
}
