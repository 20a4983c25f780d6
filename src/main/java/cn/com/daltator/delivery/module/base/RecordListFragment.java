/*
 * Runs a request when the fragment's data loads and turns a successful answer into text lines
 * shown in listview_main. A subclass supplies request and rows, and rows receives the parsed
 * result that reaches onSuccessResponse.
 */
package cn.com.daltator.delivery.module.base;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * A tab that lists the records that its request answers, one line each.
 */
public abstract class RecordListFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_list;
    }

    @Override
    protected String getTitleString() {
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        showWaitDialog();
        request();
    }

    /**
     * Asks for the records through getNewHandler, with the class of the answer.
     */
    protected abstract void request();

    /**
     * One line for each record of the answer.
     */
    protected abstract List<String> rows(Object result);

    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
        showRows(rows(result));
    }

    /**
     * Each call sets a new adapter, replacing whatever rows were shown before.
     */
    protected void showRows(List<String> rows) {
        ((ListView) getMainView().findViewById(R.id.listview_main))
                .setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }
}
