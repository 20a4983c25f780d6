/*
 * Callback that receives only a dialog's positive click, by id.
 */
package cn.com.daltator.delivery.ui.dialog;

public interface IDialogListener {
    void doPositiveClick(int dialogId);
}
