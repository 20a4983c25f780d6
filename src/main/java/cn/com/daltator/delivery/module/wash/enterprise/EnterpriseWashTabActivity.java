/*
 * Opens a tabbed screen with an enterprise tab and a history tab.
 */
package cn.com.daltator.delivery.module.wash.enterprise;

import android.content.Context;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.entity.DrawableTabState;
import cn.com.daltator.delivery.entity.TabState;
import cn.com.daltator.delivery.module.base.BaseTabActivity;

import java.util.ArrayList;

public class EnterpriseWashTabActivity extends BaseTabActivity {

    public static void actionStart(Context context) {
        ArrayList<TabState> tabStates = new ArrayList<>();

        // Each tab pairs a fragment class with two mipmap icons and a string label; the list and
        // this class go to the inherited actionStart, which does the launch.
        tabStates.add(new DrawableTabState(EnterpriseFragment.class, R.mipmap.tab_company_active, R.mipmap.tab_company_normal, R.string.tab_enterprise_txt));
        tabStates.add(new DrawableTabState(EnterpriseHistoryFragment.class, R.mipmap.tab_history_normal, R.mipmap.tab_history_disable, R.string.card_search_history));
        actionStart(context, tabStates, EnterpriseWashTabActivity.class);
    }
}
