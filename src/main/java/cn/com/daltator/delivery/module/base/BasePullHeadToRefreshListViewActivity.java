/*
 * When the subclass supplies a head layout, inflates it and adds it as a ListView header of the
 * pull-to-refresh list, then lets the subclass wire its events.
 */
package cn.com.daltator.delivery.module.base;

import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.ListView;

public abstract class BasePullHeadToRefreshListViewActivity extends BasePullToRefreshListViewActivity {

    @Override
    protected final void initHeadView() {
        int headId = getHeadLayoutId();
        // A layout id of 0 means no header, and head is left as it was.
        if (headId != 0) {
            head = LayoutInflater.from(this).inflate(headId, ptrlv, false);
            // A header row needs AbsListView params, so params are replaced after inflation.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
            head.setLayoutParams(params);
            ((ListView) ptrlv.getRefreshableView()).addHeaderView(head);
            initHeadViewEvent(head);
        }
    }
}
