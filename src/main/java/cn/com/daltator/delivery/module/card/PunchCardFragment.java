/*
 * Requests the punch state under request code 0 and shows a single line, the done or not-yet
 * string chosen by isPunchCard.
 */
package cn.com.daltator.delivery.module.card;

import java.util.Collections;
import java.util.List;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.card.ResultIsPunchCard;
import cn.com.daltator.delivery.module.base.RecordListFragment;

/**
 * Whether the user has punched the card today (DeliveryApi.isPunchCard).
 */
public class PunchCardFragment extends RecordListFragment {

    @Override
    protected void request() {
        DeliveryApi.isPunchCard(getToken(), getNewHandler(0, ResultIsPunchCard.class));
    }

    @Override
    protected List<String> rows(Object result) {
        // The cast matches the class passed to getNewHandler in request.
        return Collections.singletonList(getString(((ResultIsPunchCard) result).isPunchCard
                ? R.string.punch_card_done : R.string.punch_card_not_yet));
    }
}
