package cn.com.daltator.delivery.app.api.model.other;

/**
 * Order filter for the history list; the constant names are the values used, so renaming them
 * changes the value.
 */
public enum  HistoryOrderType
{
    all,//全部
    dispatch,//配送
    pickup;//自提
}
