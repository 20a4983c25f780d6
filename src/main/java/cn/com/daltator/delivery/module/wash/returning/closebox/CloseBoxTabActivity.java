/*
 * Opens the close-box screen as a tab activity with two tabs, the close-box form first and its
 * history second, each with its own icon and title.
 */
package cn.com.daltator.delivery.module.wash.returning.closebox;

import android.content.Context;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.entity.TabState;
import cn.com.daltator.delivery.entity.WashModeType;
import cn.com.daltator.delivery.module.base.BaseTabActivity;

import java.util.ArrayList;

public class CloseBoxTabActivity extends BaseTabActivity {

    @Override
    protected WashModeType getModeType() {
        return WashModeType.CLOSE_BOX_MODEL;
    }

    public static void actionStart(Context context) {
        // The order of entries here sets the tab order in the list handed to the base class's
        // actionStart along with the activity class to launch.
        ArrayList<TabState> tabList = new ArrayList<>();
        tabList.add(new TabState(CloseBoxFragment.class, R.drawable.tab_close_box_selector, R.string.close_box_title));
        tabList.add(new TabState(CloseBoxHistoryFragment.class, R.drawable.tab_history, R.string.close_box_history));
        actionStart(context, tabList, CloseBoxTabActivity.class);
    }
}
