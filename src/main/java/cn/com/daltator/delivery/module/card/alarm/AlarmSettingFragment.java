/*
 * Lists the enabled reminders from the local provider rather than a server, so request reads the
 * database directly and shows the rows at once. remindIds is refilled alongside the rows, so a
 * tapped list position maps to the same index in it.
 */
package cn.com.daltator.delivery.module.card.alarm;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.module.base.RecordListFragment;

/**
 * The reminders that are set (Reminds), each with its time and title; a reminder is added, or
 * a tapped one changed, in AlarmModifyActivity, and the list is read again on coming back.
 */
public class AlarmSettingFragment extends RecordListFragment {

    private static final int REQUEST_MODIFY = 1;
    /**
     * Index i holds the row id of list line i; rows clears and refills this list together with the
     * lines so the two stay aligned.
     */
    private final List<Long> remindIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alarm_setting;
    }

    @Override
    public void initView() {
        getMainView().findViewById(R.id.btn_add_remind).setOnClickListener(v -> AlarmModifyActivity.actionStart(this, 0, REQUEST_MODIFY));
        ((ListView) getMainView().findViewById(R.id.listview_main)).setOnItemClickListener((parent, view, position, id) ->
                AlarmModifyActivity.actionStart(this, remindIds.get(position), REQUEST_MODIFY));
    }

    @Override
    public void initData() {
        // Skips the base wait dialog, because no network request is made.
        request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code, so coming back with Back also rereads the list.
        if (requestCode == REQUEST_MODIFY) {
            request();
        }
    }

    @Override
    protected void request() {
        showRows(rows(null));
    }

    @Override
    protected List<String> rows(Object result) {
        List<String> rows = new ArrayList<>();
        remindIds.clear();
        // Only enabled reminders are returned, so a disabled one is neither listed nor tappable.
        Cursor cursor = Reminds.getAlarmsCursor(getActivity().getContentResolver());
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Remind remind = new Remind(cursor);
                remindIds.add(remind.getRemindId());
                rows.add(String.format(Locale.getDefault(), "%02d:%02d  %s", remind.getHour(), remind.getMinute(), remind.getRemindTitle()));
            }
            cursor.close();
        }
        return rows;
    }
}
