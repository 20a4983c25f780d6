/*
 * Screen that walks down the region tree. Each load asks DeliveryApi.getRegionSelect for the
 * children of a code and fills the list with their names. A tap records the region and then either
 * loads its children or, once depth regions are picked, returns them. initView sets depth and the
 * tap listener, and initData starts the first load, so the list view exists before any answer
 * arrives.
 */
package cn.com.daltator.delivery.common;

import android.app.Activity;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.address.Area;
import cn.com.daltator.delivery.app.api.model.address.ResultArea;
import cn.com.daltator.delivery.module.base.BaseActivity;

/**
 * Picks depth levels of regions, one list after another, starting below the given code (the
 * provinces when it is null); the picked regions go back, top level first, as subRegionList.
 */
public class SelectAddressByDepthActivity extends BaseActivity {
    /**
     * Grows by one with each tap; its size is compared with depth to decide when to stop.
     */
    private final ArrayList<Area> picked = new ArrayList<>();
    /**
     * Holds the regions behind the current rows, so a tap position maps back to its Area; each
     * answer replaces it.
     */
    private List<Area> shown = new ArrayList<>();
    private int depth;
    private ListView list;

    public static void actionStart(Activity activity, String code, String childType, int depth, int requestCode) {
        Intent intent = new Intent(activity, SelectAddressByDepthActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("childType", childType);
        intent.putExtra("depth", depth);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.title_select_area);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_address_by_depth;
    }

    @Override
    public void initView() {
        // Defaults to 1, so without the extra the first tap returns the result.
        depth = getIntent().getIntExtra("depth", 1);
        list = findViewById(R.id.list_area);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Area area = shown.get(position);
            picked.add(area);
            // With depth 3, taps one and two load the next level, and tap three returns all three
            // regions.
            if (picked.size() < depth) {
                load(area.getDcode(), area.getChildType());
            } else {
                // The ArrayList goes in as a Serializable extra, top level first.
                setResult(RESULT_OK, new Intent().putExtra("subRegionList", picked));
                finish();
            }
        });
    }

    @Override
    public void initData() {
        load(getIntent().getStringExtra("code"), getIntent().getStringExtra("childType"));
    }

    private void load(String code, String childType) {
        showWaitDialog();
        // Every load uses request code 0, so onSuccessResponse treats each answer as the list for
        // the next level.
        DeliveryApi.getRegionSelect(code, childType, getNewHandler(0, ResultArea.class));
    }

    @Override
    public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {
        shown = ((ResultArea) result).getLists();
        // A missing list shows as an empty screen instead of failing in the loop below.
        if (shown == null) {
            shown = new ArrayList<>();
        }
        List<String> names = new ArrayList<>();
        for (Area area : shown) {
            names.add(area.getDname());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
