/*
 * Carries asset tag scan data: a session identifier and a list of items, each holding one text
 * string.
 */
package cn.com.daltator.cardocr.lib.bean;

import java.util.List;

/**
 * Description : 资产标签ocr扫描所需信息
 *
 */

public class AssetTagBean extends BaseBean {
    public String session_id;
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String itemstring;
    }
}
