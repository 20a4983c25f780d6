/*
 * Builds a row of equal-width tab labels from a list of TabState that arrives in the launching
 * Intent, and swaps the matching fragment into the content area when a label is tapped.
 * onBeforeSetContentLayout reads the tab list, then initView builds one label per tab and shows
 * either the restored tab or the requested one. showTab, setAmountList and setAmount all end in
 * updateTabs, which redraws every label's text, selection and icon from the shared tabs, amounts
 * and current fields. Subclasses supply the counts by overriding getAmountList, which initData
 * calls.
 */
package cn.com.daltator.delivery.module.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.entity.DrawableTabState;
import cn.com.daltator.delivery.entity.TabState;
import cn.com.daltator.delivery.entity.WashModeType;

/**
 * A screen of bottom tabs, each showing its fragment; a tab's title carries its count when the
 * count is above 0. The tabs come in the extra EXTRA_BUNDLE_DATA, the first one shown in "index".
 */
public abstract class BaseTabActivity extends BaseActivity {

    public static final String EXTRA_BUNDLE_DATA = "EXTRA_BUNDLE_DATA";
    public static final String EXTRA_INDEX = "index";
    /** The argument of each tab's fragment that holds the tab's index. */
    public static final String ARG_TAB_INDEX = "tabIndex";

    private List<TabState> tabs;
    private final List<TextView> tabViews = new ArrayList<>();
    /**
     * One count per label, kept at the same positions as tabViews; initView fills it with zeros.
     */
    private final List<Integer> amounts = new ArrayList<>();
    /**
     * Index of the shown tab, or -1 until the first showTab; the -1 also keeps that first call
     * from returning early.
     */
    private int current = -1;

    public static void actionStart(Context context, ArrayList<TabState> tabs, Class<? extends BaseTabActivity> clazz) {
        actionStart(context, tabs, clazz, 0);
    }

    /**
     * The list travels as a Serializable extra, so it must be an ArrayList; the shorter overload
     * passes index 0.
     */
    public static void actionStart(Context context, ArrayList<TabState> tabs, Class<? extends BaseTabActivity> clazz, int index) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(EXTRA_BUNDLE_DATA, tabs);
        intent.putExtra(EXTRA_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        // Before any tab is shown, current is -1, so Math.max falls back to the first tab's title.
        return getString(tabs.get(Math.max(current, 0)).getTitleId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onBeforeSetContentLayout() {
        // Must run before initView and getTitleString, because both read tabs.
        tabs = (List<TabState>) getIntent().getSerializableExtra(EXTRA_BUNDLE_DATA);
    }

    @Override
    public void initView() {
        LinearLayout layoutTabs = findViewById(R.id.layout_tabs);
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = new TextView(this);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 8, 0, 8);
            final int index = i;
            tab.setOnClickListener(v -> showTab(index));
            // Width 0 with weight 1 gives each label an equal share of the row, a third each for
            // three tabs.
            layoutTabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabViews.add(tab);
            amounts.add(0);
        }
        // A tab that the system restored stays shown, with the dialogs that it opened.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.layout_tab_content);
        // A requested index past the end is clamped to the last tab: index 5 with 3 tabs shows tab
        // 2.
        showTab(restored != null ? restored.getArguments().getInt(ARG_TAB_INDEX)
                : Math.min(getIntent().getIntExtra(EXTRA_INDEX, 0), tabs.size() - 1));
    }

    @Override
    public void initData() {
        getAmountList();
    }

    /**
     * Asks the server for the tabs' counts; the answer goes to setAmountList or setAmount.
     */
    protected void getAmountList() {
    }

    protected WashModeType getModeType() {
        return null;
    }

    public String getTabTitle(int index) {
        return getString(tabs.get(index).getTitleId());
    }

    public int getCurrentTab() {
        return current;
    }

    public void setAmountList(List<Integer> counts) {
        // Copies only as many counts as both lists have: 5 counts for 3 tabs set tabs 0 to 2, and
        // 2 counts for 3 tabs leave tab 2's count as it was.
        for (int i = 0; i < counts.size() && i < tabs.size(); i++) {
            amounts.set(i, counts.get(i));
        }
        updateTabs();
    }

    public void setAmount(int tab, int count) {
        // tab must be a valid index, because ArrayList.set throws otherwise.
        amounts.set(tab, count);
        updateTabs();
    }

    private void showTab(int index) {
        // Tapping the tab that is already shown does nothing, so its fragment is not replaced.
        if (index == current) {
            return;
        }
        current = index;
        // Restore and the tests both find a tab's fragment under this tag, "tab0" for the first
        // tab.
        String tag = "tab" + index;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment already registered under the tag, as after the system restores the activity,
        // is reused with its state. Only when there is none is a new one made from the tab's
        // class, with its index stored in the arguments that initView reads back.
        if (fragment == null) {
            fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), tabs.get(index).getClazz().getName());
            android.os.Bundle args = new android.os.Bundle();
            args.putInt(ARG_TAB_INDEX, index);
            fragment.setArguments(args);
        }
        // commitNow runs the replace at once, so the fragment is attached before the title and the
        // labels are updated.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_tab_content, fragment, tag).commitNow();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getTitleString());
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabViews.size(); i++) {
            TabState state = tabs.get(i);
            TextView tab = tabViews.get(i);
            String title = getString(state.getTitleId());
            // A count of 3 shows as the title, a space and 3; a count of 0 or less shows the title
            // alone.
            tab.setText(amounts.get(i) > 0 ? title + " " + amounts.get(i) : title);
            tab.setSelected(i == current);
            // A DrawableTabState shows its normal image when not selected and getImgId when
            // selected; any other TabState always shows getImgId.
            int img = state instanceof DrawableTabState && i != current
                    ? ((DrawableTabState) state).getNormalImgId() : state.getImgId();
            Drawable icon = getResources().getDrawable(img, getTheme());
            tab.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
    }

    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
    }
}
