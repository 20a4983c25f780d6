/*
 * Answer model for getRegionSelect: one list of child regions, read through getLists.
 */
package cn.com.daltator.delivery.app.api.model.address;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * One level of regions (or clothes sources) below a parent code.
 */
public class ResultArea extends ResultBase {
    /**
     * Null when the answer has no lists field, so callers must check it before iterating.
     */
    private List<Area> lists;

    public List<Area> getLists() {
        return lists;
    }
}
