/*
 * Opens the clothes check screen as a tabbed activity with a check tab and a history tab.
 */
package cn.com.daltator.delivery.module.wash.returning.clothescheck;

import android.content.Context;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.entity.TabState;
import cn.com.daltator.delivery.module.base.BaseTabActivity;

import java.util.ArrayList;

/**
 * 衣服验货页面
 */

public class ClothesCheckTabActivity extends BaseTabActivity {
    public static void actionStart(Context context) {
        ArrayList<TabState> itemStates = new ArrayList<>();
        // Each TabState pairs a fragment class with its tab icon and title; the check tab is added
        // before the history tab.
        itemStates.add(new TabState(ClothesCheckFragment.class, R.drawable.tab_clothes_check_selector, R.string
                .clothes_check_title));
        itemStates.add(new TabState(ClothesCheckHistoryFragment.class, R.drawable.tab_history, R.string
                .close_box_history));
        // Passes the list and this class to the base class's overload, which starts the screen.
        actionStart(context, itemStates, ClothesCheckTabActivity.class);
    }

}
