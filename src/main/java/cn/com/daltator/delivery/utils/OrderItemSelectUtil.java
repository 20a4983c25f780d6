/*
 * Works on lists of OrderJsonResult.OrderResponse through each item's select flag. It counts or
 * collects the flagged items, clears every flag, joins the dispatch ids of flagged items with
 * commas, and carries flags from an old list onto a freshly loaded one by dispatch id.
 * getDispatchIds builds on getSelectOrderItems, and every method changes the caller's item objects
 * in place.
 */
package cn.com.daltator.delivery.utils;

import cn.com.daltator.delivery.entity.OrderJsonResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选订单
 */
public class OrderItemSelectUtil {

    /**
     * 已经选择订单数量
     * @param list
     * @return
     */
    public static int getSelectOrderItemCount(List<OrderJsonResult.OrderResponse> list)
    {
        // Counts items whose isSelect() is true; an empty list gives 0.
        int count = 0;
        for( OrderJsonResult.OrderResponse item : list )
        {
            if( item.isSelect() )
            {
                count += 1;
            }
        }
        return count;
    }

    /**
     * 获取选择的项
     * @param list
     * @return
     */
    public static List<OrderJsonResult.OrderResponse> getSelectOrderItems(List<OrderJsonResult.OrderResponse> list)
    {
        // Keeps list order and holds the same item objects as the source list. The result is
        // empty, not null, when nothing is selected.
        List<OrderJsonResult.OrderResponse> selectBuyItems = new ArrayList<OrderJsonResult.OrderResponse>();
        for( OrderJsonResult.OrderResponse item : list )
        {
            if( item.isSelect() )
            {
                selectBuyItems.add(item);
            }
        }
        return selectBuyItems;
    }

    /**
     * 取消所有已选择的项
     * @param list
     * @return
     */
    public static List<OrderJsonResult.OrderResponse> setSelectBuyItemsForNull(List<OrderJsonResult.OrderResponse> list)
    {
        // A null list is returned as null; otherwise the flags are cleared in place.
        if( list != null )
        {
            for( int i = 0 ; i < list.size() ; i++ )
            {
                OrderJsonResult.OrderResponse item = list.get(i);
                if( item.isSelect() )
                {
                    item.setSelect(false);
                    // Writes the same object back at the same index, so the list's size and order
                    // do not change.
                    list.set(i,item);
                }
            }
            return list;
        }
        return list;
    }

    /**
     * 获取选择的项ids
     * @param list
     * @return
     */
    public static String getDispatchIds(List<OrderJsonResult.OrderResponse> list)
    {
        List<OrderJsonResult.OrderResponse> selectOrderItems = getSelectOrderItems(list);

        // getSelectOrderItems always returns a list, so the branch is skipped only when nothing is
        // selected, which gives "".
        if( selectOrderItems != null && selectOrderItems.size() > 0 )
        {
            StringBuffer strBuff = new StringBuffer();
            for( int i = 0 ; i < selectOrderItems.size() ; i++ )
            {
                OrderJsonResult.OrderResponse order = selectOrderItems.get(i);
                strBuff.append(order.getDispatchId());
                // Adds a comma after every id but the last: selected ids "A1" and "B2" give
                // "A1,B2", and a single id gives no comma.
                if( i != (selectOrderItems.size() -1) )
                {
                    strBuff.append(",");
                }
            }

            return strBuff.toString();
        }

        return "";
    }

    /**
     * 判断是否刷新后选择
     * @param newOrderList
     * @param orderList
     * @return
     */
    public static List<OrderJsonResult.OrderResponse> setListSelect(List<OrderJsonResult.OrderResponse> newOrderList,List<OrderJsonResult.OrderResponse> orderList){

        // With no old list, newOrderList comes back exactly as it arrived.
        if( orderList != null )
        {
            for( int i = 0 ; i < orderList.size() ; i++ )
            {
                if( orderList.get(i).isSelect() ) {
                    for (int j = 0; j < newOrderList.size(); j++) {
                        // Ids match ignoring case, and every new item with a matching id is
                        // flagged, so duplicates all become selected. Flags already set on new
                        // items are never cleared.
                        if (orderList.get(i).getDispatchId().equalsIgnoreCase(newOrderList.get(j).getDispatchId())) {
                            newOrderList.get(j).setSelect(true);
                        }
                    }
                }
            }
            return newOrderList;
        }
        return newOrderList;
    }
}
