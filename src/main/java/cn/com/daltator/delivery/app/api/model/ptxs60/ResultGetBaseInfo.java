/*
 * Serves only as a holder for the nested Serializable AddressInfoBean, which declares no fields;
 * the outer class has no fields of its own either.
 */
package cn.com.daltator.delivery.app.api.model.ptxs60;

import java.io.Serializable;

/**
 * The group-buy base information; only its address part is named by the code.
 */
public class ResultGetBaseInfo {
    public static class AddressInfoBean implements Serializable {
    }
}
