/*
 * Response model whose stockList holds one Stock entry for each storehouse.
 */
package cn.com.daltator.delivery.app.api.model.storage;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * The stock of each storehouse that the user keeps.
 */
public class ResultStockList extends ResultBase {
    public List<Stock> stockList;
}
