/*
 * Holds one category row's id, the name shown as its text, and its icon resource.
 */
package cn.com.daltator.delivery.module.wash.appointment.view.category;

public class Item {
    public long id;
    public String name;
    public int leftIcon;

    public Item(long id, String name, int leftIcon) {
        this.id = id;
        this.name = name;
        this.leftIcon = leftIcon;
    }

}
