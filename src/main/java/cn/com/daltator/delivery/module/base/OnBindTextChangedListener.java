package cn.com.daltator.delivery.module.base;

/**
 * The text listener that a data-bound list hands to its rows (binding variable
 * textChangedListener).
 */
public interface OnBindTextChangedListener {
}
