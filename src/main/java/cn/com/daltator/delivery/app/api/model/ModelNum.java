/*
 * Plain getter and setter bean pairing a menu id and a menu name with an integer count.
 */
package cn.com.daltator.delivery.app.api.model;

public class ModelNum {
    private String menuId;

    private String menunName;

    private int num;

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getMenunName() {
        return menunName;
    }

    public void setMenunName(String menunName) {
        this.menunName = menunName;
    }

    /**
     * The count is zero until setNum is called.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
