/*
 * Deprecated TabState variant that stores one extra manager string next to the class, title id and
 * image id, and returns it from getManager.
 */
package cn.com.daltator.delivery.module.wash.collect;

import cn.com.daltator.delivery.entity.TabState;

@Deprecated
public class OldTabState extends TabState {

    private String manager;

    public OldTabState(Class clazz, int titleId, int imgId, String manager) {
        super(clazz, titleId, imgId);
        this.manager = manager;
    }

    public String getManager(){
        return manager;
    }
}
