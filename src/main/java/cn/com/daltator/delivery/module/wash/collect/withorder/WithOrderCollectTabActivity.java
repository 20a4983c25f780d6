/*
 * Opens the screen for collecting clothes with an order, a tab screen with two bottom tabs.
 * actionStart builds the tab list in order: first the collect fragment, then the records fragment.
 * It hands that list, with this class, to BaseTabActivity's actionStart, which starts the screen.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.content.Context;

import java.util.ArrayList;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.entity.DrawableTabState;
import cn.com.daltator.delivery.entity.TabState;
import cn.com.daltator.delivery.module.base.BaseTabActivity;

/**
 * Collecting clothes with an order: the tab that starts a book-in or a confirm from a code, and
 * the collection records.
 */
public class WithOrderCollectTabActivity extends BaseTabActivity {

    public static void actionStart(Context context) {
        ArrayList<TabState> tabs = new ArrayList<>();
        // The collect tab uses ic_scan for both of its states, so its icon looks the same whether
        // or not it is selected.
        tabs.add(new DrawableTabState(WithOrderCollectFragment.class, R.mipmap.ic_scan, R.mipmap.ic_scan, R.string.tab_bottom_with_order_collect));
        tabs.add(new DrawableTabState(RecordFragment.class, R.mipmap.history_check, R.mipmap.history_normal, R.string.tab_bottom_with_order_collect_record));
        actionStart(context, tabs, WithOrderCollectTabActivity.class);
    }
}
