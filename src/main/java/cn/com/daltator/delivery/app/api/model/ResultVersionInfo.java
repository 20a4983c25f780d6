/*
 * Response wrapping a single Version object, read and written through getItemList and setItemList.
 */
package cn.com.daltator.delivery.app.api.model;

public class ResultVersionInfo extends ResultBase {
    private Version itemList;

    public Version getItemList() {
        return itemList;
    }

    public void setItemList(Version itemList) {
        this.itemList = itemList;
    }
}
