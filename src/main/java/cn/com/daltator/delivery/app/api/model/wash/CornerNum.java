/*
 * Serializable pair of a type key and its count.
 */
package cn.com.daltator.delivery.app.api.model.wash;

import java.io.Serializable;

/**
 * The count of orders of one type, for a tab's badge.
 */
public class CornerNum implements Serializable {
    public String type;
    public int typeCount;
}
