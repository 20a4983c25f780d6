/*
 * Serializable holder of two int balances, accountBalance and integralBalance.
 */
package cn.com.daltator.delivery.app.api.model.wash.enterprise;

import java.io.Serializable;

public class AmountInfo implements Serializable {

    public int accountBalance;
    public int integralBalance;
}
