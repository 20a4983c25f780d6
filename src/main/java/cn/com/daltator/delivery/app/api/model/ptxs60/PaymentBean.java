/*
 * Describes one payment option for a selection list. icon and name are resource ids, and isSelect
 * is an ObservableBoolean, so bound views update when the choice changes.
 */
package cn.com.daltator.delivery.app.api.model.ptxs60;

import androidx.databinding.ObservableBoolean;

/**
 * A way to pay as the pay dialog lists it: its icon and name resources, the dialog's own code for
 * it, the platform type the server knows it by, the balance (moon card only) and whether it is the
 * selected one.
 */
public class PaymentBean {
    public int icon;
    public int name;
    public int requestCode;
    public String type;
    public long balance;
    /**
     * The field is final, so the bound instance never changes; only its value is flipped.
     */
    public final ObservableBoolean isSelect = new ObservableBoolean(false);

    public PaymentBean(int icon, int name, int requestCode, String type) {
        // Options without a balance get 0 through this shorter constructor.
        this(icon, name, requestCode, type, 0);
    }

    public PaymentBean(int icon, int name, int requestCode, String type, long balance) {
        this.icon = icon;
        this.name = name;
        this.requestCode = requestCode;
        this.type = type;
        this.balance = balance;
    }
}
