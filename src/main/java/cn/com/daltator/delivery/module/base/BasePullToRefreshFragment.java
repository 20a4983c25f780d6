/*
 * Wraps a pull-to-refresh view so that pulling down reloads the data and pulling up loads more,
 * and switches the screen between the list, an error view and an empty view. initView finds the
 * refresh view by the subclass's id, wires its gestures, sets the empty text, lets the subclass
 * configure it, inflates an optional header and hides both until data arrives. Subclasses send
 * their requests tagged with one of two request codes. The response callbacks route on that code:
 * each ends the refresh animation, then passes the result to setGetMore or setGetData or reports
 * the failure. The error and empty views are inflated from ViewStubs on first use and then cached.
 */
package cn.com.daltator.delivery.module.base;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.ui.CommonEmptyView;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.ViewUtil;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshBase;

/**
 * 刷新的fragment基类
 */
public abstract class BasePullToRefreshFragment extends BaseFragment {

    //请求码
    private static final int HTTP_REQUEST_CODE_GET_MORE = 0x1000;
    /**
     * The two codes tell the shared response callbacks whether a result belongs to a load-more or
     * a full reload.
     */
    private static final int HTTP_REQUEST_CODE_GET_DATA  = 0x1001;

    /**
     * Set in initView; every response callback dereferences it, so initView must run before any
     * request completes.
     */
    private PullToRefreshBase ptr;

    protected View head;

    /**
     * Null until the first showNetErrorView or showEmptyView call inflates the matching stub.
     */
    private View errorView;
    private View emptyView;
    private String emptyMsg;

    @Override
    public final void initView() {

        //重设参数
        errorView = null;
        // Clearing the cached views makes the next show call look up and inflate the stubs again.
        emptyView = null;
        emptyMsg = null;

        ptr = (PullToRefreshBase)getMainView().findViewById(getPtrId());
        // A null mode becomes DISABLED, so neither pull gesture fires a request.
        ptr.setMode(getMode() == null ? PullToRefreshBase.Mode.DISABLED : getMode());
        ptr.setOnRefreshListener( new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMore();
            }
        });

        // The empty view was just cleared, so this only stores the text; showEmptyView applies it
        // once the view exists.
        initEmptyMsg();

        //初始化子类
        initPtr(ptr);

        // Runs after initPtr, so the subclass has configured the refresh view before any header is
        // added.
        initHeadView();

        //默认都是隐藏的
        ViewUtil.setViewVisibility(ptr, View.GONE);
        setHeadViewVisibility(View.GONE);
    }

    private void initEmptyMsg() {
        setEmptyViewMsg(getEmptyMsg());
    }

    /**
     * 初始化头部
     */
    protected void initHeadView() {
        // The defaults below both return 0, so no header is inflated unless a subclass overrides
        // both ids.
        if (getHeadLayoutId() == 0 || getHeadViewStubId() == 0) return;

        int viewId = getHeadLayoutId();
        View view = getMainView().findViewById(getHeadViewStubId());
        // If the stub id is not in the layout, no header is inflated and no header events are set.
        if (view != null) {
            ViewStub stub = (ViewStub)view;
            stub.setLayoutResource(viewId);
            head = stub.inflate();

            //初始化头部事件
            initHeadViewEvent(head);
        }
    }

    /**
     * 初始化头部事件
     *
     * @param head
     */
    protected void initHeadViewEvent(View head) {

    }

    /**
     * 初始化错误视图的事件
     *
     * @param error
     */
    private void initErrorViewEvent(View error) {
        // The retry action calls initData, which shows the wait dialog and requests a full reload.
        CommonEmptyView cev = new CommonEmptyView(getBaseTabActivity());
        cev.setEmptyListener(new CommonEmptyView.EmptyListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        // The error view is the inflated wrapper layout; the CommonEmptyView becomes its child.
        ViewGroup vg = (ViewGroup)error;
        vg.addView(cev);
    }

    /**
     * 初始化空视图的事件
     *
     * @param empty
     */
    private void initEmptyViewEvent(View empty) {
        CommonEmptyView cev = new CommonEmptyView(getActivity());
        cev.setEmptyListener(new CommonEmptyView.EmptyListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        // Added as child 0, the position setEmptyViewMsg and showEmptyView read it from.
        ViewGroup vg = (ViewGroup)empty;
        vg.addView(cev);
    }

    /**
     * 1.让头隐藏或显示
     *
     * @param visibility
     */
    protected final void setHeadViewVisibility(int visibility) {
        ViewUtil.setViewVisibility(head, visibility);
    }

    // 初始化刷新参数
    protected abstract void initPtr(PullToRefreshBase ptr);

    // 返回ptr的id
    protected abstract int getPtrId();

    /**
     * 返回ptr的模式
     *
     * @return
     */
    protected abstract PullToRefreshBase.Mode getMode();

    /**
     * 调用ptr的更多接口
     */
    protected final void getMore() {
        invokeGetMoreDeliveryApi( HTTP_REQUEST_CODE_GET_MORE);
    }

    /**
     * 调用ptr的请求数据接口
     */
    protected final void getData() {
        invokeGetDataDeliveryApi(HTTP_REQUEST_CODE_GET_DATA);
    }

    // 调用ptr的更多接口
    protected abstract void invokeGetMoreDeliveryApi(int requestCode);

    // 调用ptr的请求数据接口
    protected abstract void invokeGetDataDeliveryApi(int requestCode);

    // 设置更多数据
    protected abstract void setGetMore(ResultBase bb);

    // 设置请求数据
    protected abstract void setGetData(ResultBase bb);

    protected void showRefreshView() {
        // Hides both overlays and shows the list.
        ViewUtil.setViewVisibility(errorView, View.GONE);
        ViewUtil.setViewVisibility(emptyView, View.GONE);
        ViewUtil.setViewVisibility(ptr, View.VISIBLE);
    }

    protected void showNetErrorView() {
        // Inflation happens only on the first call; later calls reuse the cached view and only
        // change visibility.
        if (errorView == null) {
            View view = getMainView().findViewById(R.id.viewstub_error);
            if (view != null) {
                ViewStub stub = (ViewStub)view;
                stub.setLayoutResource(R.layout.viewstub_wrapper);
                View inflate = stub.inflate();
                view = inflate;
                errorView = inflate;

                initErrorViewEvent(view);
            }

        }

        ViewUtil.setViewVisibility(emptyView, View.GONE);
        ViewUtil.setViewVisibility(errorView, View.VISIBLE);
        ViewUtil.setViewVisibility(ptr, View.GONE);
    }

    protected final void setEmptyViewMsg(String msg) {
        // The text is stored even before the empty view exists, so showEmptyView can apply it
        // after inflating.
        emptyMsg = msg;
        if (emptyView != null) {
            ViewGroup vg = (ViewGroup) emptyView;
            CommonEmptyView cev = (CommonEmptyView)vg.getChildAt(0);
            cev.setContentText(emptyMsg);
        }
    }

    /**
     * 显示空视图
     */
    protected void showEmptyView() {
        if (emptyView == null) {
            View view = getMainView().findViewById(R.id.viewstub_empty);
            if (view != null) {
                ViewStub stub = (ViewStub)view;
                stub.setLayoutResource(R.layout.viewstub_wrapper);
                View inflate = stub.inflate();
                view = inflate;
                emptyView = inflate;

                initEmptyViewEvent(view);
            }
        }

        // A null or empty message leaves the CommonEmptyView's text unchanged.
        if (!TextUtils.isEmpty(emptyMsg)) {
            ViewGroup vg = (ViewGroup) emptyView;
            CommonEmptyView cev = (CommonEmptyView)vg.getChildAt(0);
            cev.setContentText(emptyMsg);
        }

        ViewUtil.setViewVisibility(emptyView, View.VISIBLE);
        ViewUtil.setViewVisibility(errorView, View.GONE);
        ViewUtil.setViewVisibility(ptr, View.GONE);
    }

    protected String getEmptyMsg() {
        // A null title becomes "", so the text holds nothing in its place instead of the word
        // null.
        return getString(R.string.empty_hint3, getTitleString() == null ? "" : getTitleString());
    }

    @Override
    public void onSuccessResponse(int requestCode, String url, ResultBase bb) {
        // The refresh animation is stopped before the data is handed over; any other request code
        // is ignored here.
        switch (requestCode) {
            case HTTP_REQUEST_CODE_GET_MORE:
                ptr.onRefreshComplete();
                setGetMore(bb);
                break;
            case HTTP_REQUEST_CODE_GET_DATA:
                ptr.onRefreshComplete();
                setGetData(bb);
                break;
        }
    }

    @Override
    public void onSuccessException(int requestCode, Throwable e) {
        // A load-more failure only shows a toast and stops the animation, so the current list
        // stays. A failed full reload also replaces the list with the error view. Other request
        // codes go to the base class.
        switch (requestCode) {
            case HTTP_REQUEST_CODE_GET_MORE:
                PublicUtil.showToastServerBusy();
                ptr.onRefreshComplete();
                break;
            case HTTP_REQUEST_CODE_GET_DATA:
                PublicUtil.showToastServerBusy();
                ptr.onRefreshComplete();
                showNetErrorView();
                break;
            default:
                super.onSuccessException(requestCode, e);
                break;
        }
    }

    @Override
    public void onFailureResponse(int requestCode, Throwable e) {
        switch (requestCode) {
            case HTTP_REQUEST_CODE_GET_MORE:
                // Same split as above, but for a request that failed to complete.
                PublicUtil.showToastServerOvertime();
                ptr.onRefreshComplete();
                break;
            case HTTP_REQUEST_CODE_GET_DATA:
                PublicUtil.showToastServerOvertime();
                ptr.onRefreshComplete();
                showNetErrorView();
                break;
            default:
                super.onFailureResponse(requestCode, e);
                break;
        }
    }

    @Override
    public void onErrorResponse(int requestCode, ResultBase bb) {
        switch (requestCode) {
            case HTTP_REQUEST_CODE_GET_MORE:
                // The message shown comes from the server's result in bb.
                PublicUtil.showErrorMsg(getActivity(), bb);
                ptr.onRefreshComplete();
                break;
            case HTTP_REQUEST_CODE_GET_DATA:
                PublicUtil.showErrorMsg(getActivity(), bb);
                ptr.onRefreshComplete();
                showNetErrorView();
                break;
            default:
                super.onErrorResponse(requestCode, bb);
                break;
            }
    }

    @Override
    public void initData() {
        // Only this first-load path shows the wait dialog; a pull-down calls getData directly.
        showWaitDialog();
        getData();
    }


    /**
     * Returning 0 here, or from the stub id below, turns the header off.
     */
    protected int getHeadLayoutId() {
        return 0;
    };

    protected int getHeadViewStubId() { return 0;}
}
