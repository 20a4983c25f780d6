/*
 * Immutable pair of an area code and its display text; both fields are final and are set only
 * through the constructor.
 */
package cn.com.daltator.delivery.app.api.model.customermanager;

/**
 * An area in the choice list: its code and the text shown.
 */
public class AreaChooseBean {
    public final String code;
    public final String text;

    public AreaChooseBean(String code, String text) {
        this.code = code;
        this.text = text;
    }
}
