/*
 * Lists the user's punches one per line; they are requested under code 0 and parsed as
 * ResultPunchCardList.
 */
package cn.com.daltator.delivery.module.card;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.card.PunchCard;
import cn.com.daltator.delivery.app.api.model.card.ResultPunchCardList;
import cn.com.daltator.delivery.module.base.RecordListFragment;

/**
 * The user's punches (DeliveryApi.getPunchCardList): time, mode and place.
 */
public class RecordCardFragment extends RecordListFragment {

    @Override
    protected void request() {
        DeliveryApi.getPunchCardList(getToken(), getNewHandler(0, ResultPunchCardList.class));
    }

    @Override
    protected List<String> rows(Object result) {
        // Shows minute precision in the default locale, so the seconds of punchTime are dropped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        List<String> rows = new ArrayList<>();
        List<PunchCard> punches = ((ResultPunchCardList) result).punchCardList;
        // A missing list yields no rows rather than a NullPointerException.
        for (PunchCard punch : punches == null ? new ArrayList<PunchCard>() : punches) {
            // punchTime is taken as milliseconds since the epoch, and the three parts are
            // separated by two spaces.
            rows.add(format.format(new Date(punch.punchTime)) + "  " + punch.punchCardType + "  " + punch.address);
        }
        return rows;
    }
}
