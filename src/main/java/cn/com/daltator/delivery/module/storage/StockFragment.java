/*
 * A record list of stock per storehouse. request sends the stock list call with a handler for
 * ResultStockList, and rows turns that answer into one formatted line per storehouse.
 */
package cn.com.daltator.delivery.module.storage;

import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.storage.ResultStockList;
import cn.com.daltator.delivery.app.api.model.storage.Stock;
import cn.com.daltator.delivery.module.base.RecordListFragment;

/**
 * The stock of each of the user's storehouses (DeliveryApi.getStockList).
 */
public class StockFragment extends RecordListFragment {

    @Override
    protected void request() {
        DeliveryApi.getStockList(getToken(), getNewHandler(0, ResultStockList.class));
    }

    @Override
    protected List<String> rows(Object result) {
        List<String> rows = new ArrayList<>();
        List<Stock> stocks = ((ResultStockList) result).stockList;
        // A null stock list gives no rows; each line fills the stock_row format with the name,
        // category count, boxes and money, in that order.
        for (Stock stock : stocks == null ? new ArrayList<Stock>() : stocks) {
            rows.add(getString(R.string.stock_row, stock.storehouseName, stock.categoryCount, stock.totalBoxes, stock.totalMoney));
        }
        return rows;
    }
}
