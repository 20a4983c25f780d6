/*
 * Walks the customer manager's map from the country level down through province, city and county
 * to a garden. Each level is a new MapChooseActivity started by the level above it. At each level
 * the test waits for the area data, opens the choice list and taps a row. The last tap opens a web
 * page whose URL gathers the codes and names picked on the way. The country's table tab is checked
 * on the way, and then the map tab is brought back so the choice list can be used again.
 */
package cn.com.daltator.delivery.module.customermanager;

import static cn.com.daltator.delivery.Screens.row;
import static cn.com.daltator.delivery.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.common.WebViewActivity;

/** The customer manager's map: from the country down to a garden's web page. */
@RunWith(RobolectricTestRunner.class)
public class MapChooseTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    /** Waits for the level's areas and picks the one at index from the map's choice list. */
    private static MapChooseActivity pick(MapChooseActivity level, int areas, int index) throws Exception {
        RecyclerView list = level.findViewById(R.id.rv_data);
        // Two waits are needed. The adapter count shows that the areas have arrived, and the child
        // count below shows that the opened list has laid out rows that can be clicked. The index
        // must be below the number of areas.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == areas);
        level.findViewById(R.id.tv_choose_area).performClick();
        StandIn.waitFor(() -> list.getChildCount() == areas);
        list.getChildAt(index).performClick();
        // peek leaves the intent queued, so started can still take it as the next level.
        StandIn.waitFor(() -> shadowOf(level).peekNextStartedActivity() != null);
        return started(level, MapChooseActivity.class);
    }

    private static AMap map(MapChooseActivity level) {
        return ((MapView) level.findViewById(R.id.map_view)).getMap();
    }

    @Test
    public void aGardenIsReachedFromTheCountryWithTheFiguresOfEachLevel() throws Exception {
        StandIn.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The grid must have more than 17 items before row 17 exists to be tapped.
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() > 17);
        row(grid, 17).performClick();
        MapChooseActivity country = started(main, MapChooseActivity.class);
        StandIn.waitFor(() -> map(country).getMapScreenMarkers().size() == 2);

        // v_tab_2 switches the country screen to its table. The table view may not exist until
        // then, which is why the wait checks it for null first.
        country.findViewById(R.id.v_tab_2).performClick();
        StandIn.waitFor(() -> country.findViewById(R.id.rv_table) != null
                && ((RecyclerView) country.findViewById(R.id.rv_table)).getAdapter().getItemCount() == 2);
        TextView total = country.findViewById(R.id.v_province_table_header).findViewById(R.id.tv_1_value);
        assertEquals("Total", total.getText().toString());
        // The map tab is brought back before pick uses the area list again.
        country.findViewById(R.id.v_tab_1).performClick();

        MapChooseActivity province = pick(country, 2, 0);
        assertEquals("Guangdong", ((TextView) province.findViewById(R.id.tv_map_title)).getText().toString());
        MapChooseActivity city = pick(province, 2, 0);
        MapChooseActivity county = pick(city, 2, 0);
        StandIn.waitFor(() -> map(county).getMapScreenMarkers().size() == 2);
        // The district search doesn't know Tianhe's outline, so the map goes to its first garden.
        StandIn.waitFor(() -> map(county).getCameraPosition().target.latitude == 23.125);

        RecyclerView gardens = county.findViewById(R.id.rv_data);
        county.findViewById(R.id.tv_choose_area).performClick();
        StandIn.waitFor(() -> gardens.getChildCount() == 2);
        gardens.getChildAt(0).performClick();
        WebViewActivity page = started(county, WebViewActivity.class);
        assertEquals("https://mallapi.shop.example/FE/consultantTool/customerGroup?provinceCode=44&province=Guangdong"
                + "&cityCode=4401&city=Guangzhou&countyCode=440106&county=Tianhe&bpCode=G440106001&district=Pearl Garden"
                + "&gpsLatitude=23.125&gpsLongitude=113.33&source=angel", page.getUrl());
    }
}
