/*
 * Sets up the tab's PullToRefreshListView with a new adapter that shares this tab's list.
 * setGetData replaces the list with the first page and switches between the empty view and the
 * refresh view. setGetMore appends each further page. Each time the tab resumes it rebuilds the
 * activity's action bar with this tab's title and buttons.
 */
package cn.com.daltator.delivery.module.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.base.interf.IActionBarListener;
import cn.com.daltator.delivery.ui.CommonActionBar;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshBase;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;

/**
 * A tab with a list that is loaded page by page: the first page replaces the list (an empty one
 * shows the empty view), each further page is added to it.
 */
public abstract class BasePullToRefreshListViewFragment<A extends BaseListAdapter, T> extends BasePullToRefreshFragment {
    protected PullToRefreshListView ptrlv;
    private A adapter;
    /**
     * Shared with the adapter by reference, so it is only cleared and appended to, never replaced.
     */
    private final List<T> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pull_to_refresh_list;
    }

    /**
     * The ids returned here must match views in fragment_pull_to_refresh_list.
     */
    @Override
    protected int getPtrId() {
        return R.id.ptrlv;
    }

    @Override
    protected int getHeadViewStubId() {
        return R.id.viewstub_head;
    }

    @Override
    public void onResume() {
        // Tabs share their activity's single action bar, so the shown tab takes it over each time
        // it resumes.
        super.onResume();
        // Requires the host to be an AppCompatActivity; any other host causes a
        // ClassCastException.
        ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (bar != null) {
            setActionBar(new CommonActionBar(bar, new IActionBarListener() {
                @Override
                public void onBtnLeft(View v) {
                    // The left button closes the whole host activity, not just this tab.
                    getActivity().finish();
                }

                @Override
                public void setTitle(TextView tv) {
                    tv.setText(getTitleString());
                }

                @Override
                public void onBtnRight(View v) {
                    onActionBarBtnRightClick();
                }
            }));
        }
    }

    /**
     * The shown tab's action bar: its title, and a right button that a tab may set up.
     */
    protected void setActionBar(CommonActionBar actionBar) {
    }

    protected void onActionBarBtnRightClick() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initPtr(PullToRefreshBase ptr) {
        // The view found by getPtrId must be a PullToRefreshListView, or this cast fails.
        ptrlv = (PullToRefreshListView) ptr;
        adapter = getNewAdapter();
        adapter.setList(list);
        ptrlv.getRefreshableView().setAdapter(adapter);
        initPullToRefreshListView(ptrlv);
    }

    protected void initPullToRefreshListView(PullToRefreshListView ptrlv) {
    }

    protected abstract A getNewAdapter();

    protected abstract List<T> getGetDataList(ResultBase result);

    protected abstract List<T> getGetMoreList(ResultBase result);

    public List<T> getList() {
        return list;
    }

    @Override
    protected void setGetData(ResultBase result) {
        // Clearing first means the list holds exactly the first page, for example 0 items leads to
        // showEmptyView and 5 items to showRefreshView.
        list.clear();
        addAll(getGetDataList(result));
        if (list.isEmpty()) {
            showEmptyView();
        } else {
            showRefreshView();
        }
    }

    @Override
    protected void setGetMore(ResultBase result) {
        // Appends the page without touching the empty view.
        addAll(getGetMoreList(result));
    }

    private void addAll(List<T> page) {
        // A null page leaves the list unchanged, but the adapter is still notified.
        if (page != null) {
            list.addAll(page);
        }
        adapter.notifyDataSetChanged();
    }
}
