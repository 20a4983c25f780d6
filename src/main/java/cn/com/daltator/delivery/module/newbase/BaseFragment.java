/*
 * Gives each page of a fragment screen a vertical column of its own title bar over its inflated
 * content, and takes the server's answers for that page. onCreateView reads the arguments and
 * builds the CommonActionBar, which asks back for the title at once. It then binds the content and
 * hands both parts to the subclass, and initData follows once the view exists. Handlers from
 * getNewHandler give this page as receiver only while it is added, and they close the waiting box
 * when a request ends. pushFragment, back() and the left bar button all act on the host's page
 * stack, so the host must be a BaseFragmentActivity.
 */
package cn.com.daltator.delivery.module.newbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler;
import cn.com.daltator.delivery.module.base.interf.IActionBarListener;
import cn.com.daltator.delivery.module.newbase.view.CommonActionBar;
import cn.com.daltator.delivery.ui.WaitingDialog;
import cn.com.daltator.delivery.utils.PublicUtil;

/**
 * A page of a BaseFragmentActivity: its own title bar (a CommonActionBar) above its content, which
 * is bound with ButterKnife. Before the views are made, onGetArguments reads the arguments and
 * getTitleString gives the title; then initTitleBarView, initContentView and initData run. The
 * server's answers to its requests come back through the handlers of getNewHandler.
 */
public abstract class BaseFragment<T extends View> extends Fragment implements IActionBarListener, IHttpResponse {
    /**
     * Set in onCreateView, so getTitleBar gives null before the view is made.
     */
    private T titleBar;
    /**
     * Made on the first showWaitDialog and kept for the page's life, so later calls reuse the same
     * box.
     */
    private WaitingDialog waitDialog;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the title bar is built, because the CommonActionBar constructor calls
        // setTitle, and so getTitleString, straight away; a title that depends on the arguments
        // needs them read first.
        onGetArguments();
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = (T) new CommonActionBar(getActivity(), this);
        root.addView(titleBar);
        initTitleBarView(titleBar);
        View content = inflater.inflate(getContentLayoutId(), root, false);
        // Height 0 with weight 1 lets the content take all the height left under the bar.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // Bound before initContentView so the subclass finds its @BindView fields filled.
        ButterKnife.bind(this, content);
        initContentView(content);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so the views are bound when data loading starts.
        initData();
    }

    protected void onGetArguments() {
    }

    protected void initTitleBarView(View titleBarView) {
    }

    protected abstract int getContentLayoutId();

    protected abstract void initContentView(View contentView);

    protected abstract void initData();

    protected abstract String getTitleString();

    public String getToken() {
        return ClientStateManager.getLoginToken();
    }

    public WithContextTextHttpResponseHandler getNewHandler(int requestCode, Class clazz) {
        return new WithContextTextHttpResponseHandler("UTF-8", getActivity(), requestCode, clazz) {
            @Override
            protected cn.com.daltator.delivery.module.base.interf.IHttpResponse getResponse() {
                // Gives this page as the receiver only while it is added to its activity; after
                // that null is returned instead.
                return isAdded() ? BaseFragment.this : null;
            }

            @Override
            public void onFinish() {
                // Hidden at every request end; getNewHandler itself never shows the box, so
                // callers call showWaitDialog before sending.
                hideWaitDialog();
            }
        };
    }

    @Override
    public void onErrorResponse(int requestCode, ResultBase result) {
        PublicUtil.showErrorMsg(getActivity(), result);
    }

    @Override
    public void onFailureResponse(int requestCode, Throwable error) {
        PublicUtil.showToastServerOvertime();
    }

    @Override
    public void onSuccessException(int requestCode, Throwable e) {
        PublicUtil.showToastServerBusy();
    }

    public T getTitleBar() {
        return titleBar;
    }

    @Override
    public void setTitle(TextView tv) {
        tv.setText(getTitleString());
    }

    @Override
    public void onBtnLeft(View v) {
        back();
    }

    @Override
    public void onBtnRight(View v) {
        onActionBarBtnRightClick();
    }

    protected void onActionBarBtnRightClick() {
    }

    /**
     * The cast here and in back() needs the host activity to be a BaseFragmentActivity.
     */
    public void pushFragment(Fragment fragment) {
        ((BaseFragmentActivity) getActivity()).pushFragment(fragment);
    }

    public void back() {
        ((BaseFragmentActivity) getActivity()).back();
    }

    public void showWaitDialog() {
        showWaitDialog(false);
    }

    public void showWaitDialog(boolean cancel) {
        if (waitDialog == null) {
            // The cancel flag passed here counts only on the first call; setCancelable below
            // applies each call's own flag.
            waitDialog = new WaitingDialog(getActivity(), getString(R.string.data_loading), cancel);
        }
        waitDialog.setCancelable(cancel);
        waitDialog.show();
    }

    public void hideWaitDialog() {
        // Does nothing when no box was made or it is already hidden, so every request end can call
        // it.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    public void toast(String message) {
        PublicUtil.showToast(getActivity(), message);
    }

    /**
     * Takes a string resource id and shows its text.
     */
    public void toast(int message) {
        toast(getString(message));
    }
}
