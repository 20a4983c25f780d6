/*
 * Three order kinds, including all, used to select history orders.
 */
package cn.com.daltator.delivery.app.api.model;

public enum HistoryOrderType {
    all,//所有
    dispatch,
    pickup//代取
}
