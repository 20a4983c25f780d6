/*
 * Opens the appointment screen as a tab host. A static list of five tab descriptions is handed to
 * the base class's start helpers. Each description pairs a fragment class with selected and normal
 * icons and a title string. The mode type tells the base class which wash mode these tabs belong
 * to. The first four tabs reuse AppointmentFragment, and only the last one uses
 * AppointmentHistoryFragment.
 */
package cn.com.daltator.delivery.module.wash.appointment;

import android.content.Context;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.entity.DrawableTabState;
import cn.com.daltator.delivery.entity.TabState;
import cn.com.daltator.delivery.entity.WashModeType;
import cn.com.daltator.delivery.module.base.BaseTabActivity;

import java.util.ArrayList;

/**
 * 类描述： 预约
 */
public class AppointmentTabActivity extends BaseTabActivity {


    public static void actionStart(Context context) {
        actionStart(context, tabs, AppointmentTabActivity.class);
    }

    /**
     * Same as the overload above, but it also passes code through to the base helper's
     * four-argument form.
     */
    public static void actionStart(Context context, int code) {
        actionStart(context, tabs, AppointmentTabActivity.class, code);
    }

    /**
     * Java initialises this static field before either static actionStart runs, so the list is
     * never null there. Because it is static, every launch passes the same list instance.
     */
    private static ArrayList<TabState> tabs = new ArrayList<TabState>() {
        {
            add(new DrawableTabState(AppointmentFragment.class, R.mipmap.ic_appoint_selected, R.mipmap.ic_appoint_normal, R.string.appointment_taking_title));
            add(new DrawableTabState(AppointmentFragment.class, R.mipmap.ic_appoint_collect_selected, R.mipmap.ic_appoint_collect_normal, R.string.appointment_collect_title));
            add(new DrawableTabState(AppointmentFragment.class, R.mipmap.ic_wait_pay_selected, R.mipmap.ic_wait_pay_normal, R.string.wait_pay));
            add(new DrawableTabState(AppointmentFragment.class, R.mipmap.ic_appoint_wash_selected, R.mipmap.ic_appoint_wash_normal, R.string.appointment_wash_title));
            add(new DrawableTabState(AppointmentHistoryFragment.class, R.mipmap.ic_appoint_history_selected, R.mipmap.ic_appoint_history, R.string.appointment_history_title));
        }
    };

    /**
     * Returns the same mode for every tab, including the history tab.
     */
    @Override
    protected WashModeType getModeType() {
        return WashModeType.APPOINTMENT_COLLECT_MODEL;
    }
}
