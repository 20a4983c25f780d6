/*
 * Fragment counterpart of the activity header setup: inflates the head layout, adds it as a list
 * header, then wires its events.
 */
package cn.com.daltator.delivery.module.base;

import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.ListView;

public abstract class BasePullHeadToRefreshListViewFragment extends BasePullToRefreshListViewFragment{
    @Override
    protected final void initHeadView() {
        int headId = getHeadLayoutId();
        if (headId != 0) {
            // Uses the host activity as the inflation context, so this needs the fragment to be
            // attached.
            head = LayoutInflater.from(getActivity()).inflate(headId, ptrlv, false);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
            head.setLayoutParams(params);
            ((ListView) ptrlv.getRefreshableView()).addHeaderView(head);
            // Runs only after the header has been added, so the subclass receives a view that is
            // already in the list.
            initHeadViewEvent(head);
        }
    }
}
