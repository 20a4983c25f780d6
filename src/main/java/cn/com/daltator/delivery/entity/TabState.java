/*
 * Holds one tab's fragment class and the resource ids of its icon and title. All three are fixed
 * in the constructor and only read afterwards. Because it is Serializable, a tab can be put into
 * an Intent or Bundle extra.
 */
package cn.com.daltator.delivery.entity;

import java.io.Serializable;

/**
 * A bottom tab of a BaseTabActivity: the fragment that it shows, its icon (a state list that
 * follows the selection) and its title.
 */
public class TabState implements Serializable {
    private final Class clazz;
    private final int imgId;
    private final int titleId;

    public TabState(Class clazz, int imgId, int titleId) {
        this.clazz = clazz;
        this.imgId = imgId;
        this.titleId = titleId;
    }

    public Class getClazz() {
        return clazz;
    }

    public int getImgId() {
        return imgId;
    }

    public int getTitleId() {
        return titleId;
    }
}
