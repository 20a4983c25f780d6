/*
 * Serializable response wrapper holding a list of venue entries beside the ResultBase fields; the
 * list is stored and returned as given, and null means it was never set.
 */
package cn.com.daltator.delivery.app.api.model.other;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.io.Serializable;
import java.util.List;

public class ResultVenueInfo extends ResultBase implements Serializable
{
    private List<VenueInfo> itemList;

    public List<VenueInfo> getItemList()
    {
        return itemList;
    }

    public void setItemList(List<VenueInfo> itemList)
    {
        this.itemList = itemList;
    }
}
