package cn.com.daltator.delivery.app.api.model.card;

/**
 * Work place kinds; the server uses integers 1 to 4 for these, in this declaration order, so the
 * order must not change.
 */
public enum WorkPlaceType {
    //WorkPlaceType(integer, optional): 工作地点类型。1表示派件工作台，2表示营销员派件，3表示派件社区，4表示其他
    workplace,//派件工作台
    promotion, //营销员派件
    community, //派件社区
    other, //其他
}
