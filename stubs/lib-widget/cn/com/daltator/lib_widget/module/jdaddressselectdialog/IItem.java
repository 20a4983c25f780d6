package cn.com.daltator.lib_widget.module.jdaddressselectdialog;

/**
 * Stand-in for the maker's widget library (not served by any registry): an entry of the cascading
 * picker, shown by its name.
 */
public interface IItem {
    String getDname();
}
