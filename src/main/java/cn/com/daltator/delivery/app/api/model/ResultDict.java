/*
 * Answer model holding one dictionary's entries, each carrying only its display name.
 */
package cn.com.daltator.delivery.app.api.model;

import java.util.List;

/**
 * The entries of a dictionary (DeliveryApi.getDictInfo), such as the credential types.
 */
public class ResultDict extends ResultBase {

    /**
     * Null, not empty, when the answer lacks itemList.
     */
    public List<Dict> itemList;

    public static class Dict {
        public String dictName;
    }
}
