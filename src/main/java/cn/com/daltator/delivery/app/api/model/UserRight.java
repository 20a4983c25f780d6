/*
 * Plain holder of one right entry from the rights request, read through its public fields.
 */
package cn.com.daltator.delivery.app.api.model;

import java.io.Serializable;

/**
 * One right of the user: the module it opens (menuCode) and its name on the main grid.
 */
public class UserRight implements Serializable {
    public String menuCode;
    public String menuName;
}
