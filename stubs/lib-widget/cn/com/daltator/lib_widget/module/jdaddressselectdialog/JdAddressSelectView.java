package cn.com.daltator.lib_widget.module.jdaddressselectdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's widget library (not served by any registry): the cascading picker's
 * view. The top line shows the entry picked at each level (a tap on one asks the dialog for the
 * level below it again); the list shows the deepest level, and a tap on an entry picks it and asks
 * the dialog for the level below. An empty level below ends the choice.
 */
public class JdAddressSelectView extends LinearLayout {
    private final LinearLayout tabs;
    private final ListView list;
    private final List<List<? extends IItem>> levels = new ArrayList<>();
    private final List<IItem> picked = new ArrayList<>();
    JdAddressSelectPopDialog dialog;

    public JdAddressSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        list = new ListView(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        list.setOnItemClickListener((parent, view, position, id) -> {
            int level = levels.size() - 1;
            IItem item = levels.get(level).get(position);
            while (picked.size() > level) {
                picked.remove(picked.size() - 1);
            }
            picked.add(item);
            refresh();
            dialog.onClickChooseItem(level, item);
        });
    }

    void setLevels(List<? extends List<? extends IItem>> lists, List<Integer> selectedIndex) {
        levels.clear();
        picked.clear();
        levels.addAll(lists);
        for (int i = 0; i < selectedIndex.size() && i < lists.size() && selectedIndex.get(i) >= 0; i++) {
            picked.add(lists.get(i).get(selectedIndex.get(i)));
        }
        // The list shows the level below the last pick, when it is loaded.
        while (levels.size() > picked.size() + 1) {
            levels.remove(levels.size() - 1);
        }
        refresh();
    }

    public void addChoose(int level, List<? extends IItem> children) {
        if (children == null || children.isEmpty()) {
            dialog.onSelectedFinish(new ArrayList<>(picked));
            return;
        }
        addSelected(level, children);
    }

    public void addSelected(int level, List<? extends IItem> children) {
        while (levels.size() > level + 1) {
            levels.remove(levels.size() - 1);
        }
        while (picked.size() > level + 1) {
            picked.remove(picked.size() - 1);
        }
        if (children != null && !children.isEmpty()) {
            levels.add(children);
        }
        refresh();
    }

    private void refresh() {
        tabs.removeAllViews();
        for (int i = 0; i < picked.size(); i++) {
            final int level = i;
            TextView tab = new TextView(getContext());
            tab.setPadding(16, 16, 16, 16);
            tab.setText(picked.get(i).getDname());
            tab.setOnClickListener(v -> dialog.onClickSelectedItem(level, picked.get(level)));
            tabs.addView(tab);
        }
        List<String> names = new ArrayList<>();
        if (!levels.isEmpty()) {
            for (IItem item : levels.get(levels.size() - 1)) {
                names.add(item.getDname());
            }
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }
}
