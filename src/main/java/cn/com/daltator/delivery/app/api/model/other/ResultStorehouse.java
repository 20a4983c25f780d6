/*
 * Response wrapper carrying a list of storehouse entries, reusing the Storehouse type nested in
 * GetStorehousesJsonResult, on top of the ResultBase fields.
 */
package cn.com.daltator.delivery.app.api.model.other;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.entity.GetStorehousesJsonResult.Storehouse;

import java.util.List;

public class ResultStorehouse extends ResultBase
{
    /**
     * Stays null until setItemList is called, and the getter hands back the stored list reference
     * itself.
     */
    private List<Storehouse> itemList;

    public List<Storehouse> getItemList()
    {
        return itemList;
    }

    public void setItemList(List<Storehouse> itemList)
    {
        this.itemList = itemList;
    }
}
