/*
 * Response model whose backOrderList holds the BackOrder entries of one step.
 */
package cn.com.daltator.delivery.app.api.model.wash.clothescheck;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * The back orders of one step of their return: boxing, checking or carrying.
 */
public class ResultBackOrderList extends ResultBase {
    public List<BackOrder> backOrderList;
}
