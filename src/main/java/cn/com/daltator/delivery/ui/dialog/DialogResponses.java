/*
 * Callbacks a dialog host implements for positive, negative and neutral clicks.
 */
package cn.com.daltator.delivery.ui.dialog;

public interface DialogResponses {
    void doPositiveClick(int dialogID);

    void doNegativeClick(int dialogID);

    void doNeutralClick(int dialogID);
}
