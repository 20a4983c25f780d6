/*
 * Opens the card tab screen with three tabs (punch, record, alarm setting), passing their TabState
 * list to the activity as the EXTRA_BUNDLE_DATA extra.
 */
package cn.com.daltator.delivery.module.card;

import android.content.Context;
import android.content.Intent;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.entity.TabState;
import cn.com.daltator.delivery.module.base.BaseTabActivity;
import cn.com.daltator.delivery.module.card.alarm.AlarmSettingFragment;

import java.util.ArrayList;

public class CardTabActivity extends BaseTabActivity {

    public static void actionStart(Context context, boolean isAttendance) {
        Intent intent = new Intent(context, CardTabActivity.class);
        ArrayList<TabState> datas = new ArrayList<>();
        // The punch tab has the same icon and label in both cases; only its fragment changes, with
        // the get-off-work variant used when isAttendance is true.
        if (isAttendance) {
            datas.add(new TabState(PunchCardGetOffWordFragment.class, R.drawable.card_tab_punch, R.string.tab_bottom_punch_card_text));
        } else {
            datas.add(new TabState(PunchCardFragment.class, R.drawable.card_tab_punch, R.string.tab_bottom_punch_card_text));
        }

        datas.add(new TabState(RecordCardFragment.class, R.drawable.card_tab_record, R.string.tab_bottom_punch_record_text));
        datas.add(new TabState(AlarmSettingFragment.class, R.drawable.card_tab_setting, R.string.tab_bottom_punch_alarm_setting));
        // List order is punch, record, then alarm setting.
        intent.putExtra("EXTRA_BUNDLE_DATA", datas);
        context.startActivity(intent);
    }

}
