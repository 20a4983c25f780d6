package cn.com.daltator.lib_widget.module.jdaddressselectdialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Stand-in for the maker's widget library (not served by any registry): a pop-up cascading picker.
 * The subclass gives the layout (holding a JdAddressSelectView), loads the first levels in
 * initData and answers each tap with the level below through sv.
 */
public abstract class JdAddressSelectPopDialog extends PopupWindow {
    protected JdAddressSelectView sv;

    public JdAddressSelectPopDialog(Context context) {
        super(context);
        View content = LayoutInflater.from(context).inflate(getLayoutId(), null);
        sv = find(content);
        sv.dialog = this;
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    private static JdAddressSelectView find(View view) {
        if (view instanceof JdAddressSelectView) {
            return (JdAddressSelectView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                JdAddressSelectView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        initData();
    }

    public void setInitData(List<? extends List<? extends IItem>> lists, List<Integer> selectedIndex) {
        sv.setLevels(lists, selectedIndex);
    }

    public abstract void onSelectedFinish(List<IItem> selectedItems);

    public abstract void onClickChooseItem(int curPos, IItem item);

    public abstract void onClickSelectedItem(int curPos, IItem item);
}
