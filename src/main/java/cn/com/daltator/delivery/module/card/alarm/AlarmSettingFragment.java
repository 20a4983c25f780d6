package cn.com.daltator.delivery.module.card.alarm;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.base.RecordListFragment;

/**
 * The reminders that are set (Reminds), each with its time and title.
 */
public class AlarmSettingFragment extends RecordListFragment {

    @Override
    public void initData() {
        request();
    }

    @Override
    protected void request() {
        showRows(rows(null));
    }

    @Override
    protected List<String> rows(ResultBase result) {
        List<String> rows = new ArrayList<>();
        Cursor cursor = Reminds.getAlarmsCursor(getActivity().getContentResolver());
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Remind remind = new Remind(cursor);
                rows.add(String.format(Locale.getDefault(), "%02d:%02d  %s", remind.getHour(), remind.getMinute(), remind.getRemindTitle()));
            }
            cursor.close();
        }
        return rows;
    }
}
