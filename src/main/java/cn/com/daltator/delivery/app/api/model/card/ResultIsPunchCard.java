/*
 * Carries one boolean punch-card flag alongside whatever ResultBase holds.
 */
package cn.com.daltator.delivery.app.api.model.card;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultIsPunchCard extends ResultBase {
    public boolean isPunchCard;
}
