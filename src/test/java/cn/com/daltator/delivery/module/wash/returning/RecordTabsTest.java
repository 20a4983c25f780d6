/*
 * Opens each tab screen of returns, punch card and storage from a main grid cell and checks the
 * text lines of every tab's list. open logs in, builds the main screen, waits until the grid's
 * adapter holds more items than the cell index, taps that cell and takes the started activity.
 * rows taps a tab header, finds its fragment by the tag "tab" plus the index, and reads each
 * adapter item's toString. Every test depends on StandIn.start having run once and on its own
 * login inside open.
 */
package cn.com.daltator.delivery.module.wash.returning;

import static cn.com.daltator.delivery.Screens.row;
import static cn.com.daltator.delivery.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.module.base.BaseTabActivity;
import cn.com.daltator.delivery.module.card.CardTabActivity;
import cn.com.daltator.delivery.module.storage.StorageTabActivity;
import cn.com.daltator.delivery.module.wash.returning.closebox.CloseBoxTabActivity;
import cn.com.daltator.delivery.module.wash.returning.clothescheck.ClothesCheckTabActivity;
import cn.com.daltator.delivery.module.wash.returning.driver.DriverTabActivity;

/** The tab screens of returns, punch card and storage, from the main grid, with their records. */
@RunWith(RobolectricTestRunner.class)
public class RecordTabsTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    /**
     * right is a cell index in the main grid, so the wait needs more items than that; for example,
     * right 7 needs at least 8 items.
     */
    private static <T extends BaseTabActivity> T open(int right, Class<T> type) throws Exception {
        StandIn.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() > right);
        row(grid, right).performClick();
        return started(main, type);
    }

    /** The lines of the tab at index, once its records have come. */
    private static List<String> rows(BaseTabActivity tabs, int index) throws Exception {
        ((LinearLayout) tabs.findViewById(R.id.layout_tabs)).getChildAt(index).performClick();
        // The tag is built from the index, so index 1 gives "tab1". A missing fragment or view
        // would fail here with a NullPointerException rather than an assertion.
        ListView list = tabs.getSupportFragmentManager().findFragmentByTag("tab" + index).getView().findViewById(R.id.listview_main);
        StandIn.waitFor(() -> list.getAdapter() != null);
        List<String> rows = new ArrayList<>();
        // Every item the adapter holds once it is set is read, and the assertions supply the
        // expected count.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i).toString());
        }
        return rows;
    }

    @Test
    public void theCloseBoxTabs() throws Exception {
        CloseBoxTabActivity tabs = open(7, CloseBoxTabActivity.class);
        assertEquals(List.of("BO20261201"), rows(tabs, 0));
        assertEquals(List.of("BO20261202"), rows(tabs, 1));
    }

    @Test
    public void theClothesCheckTabsAndTheAbnormalClothes() throws Exception {
        ClothesCheckTabActivity tabs = open(8, ClothesCheckTabActivity.class);
        assertEquals(List.of("BO20261203"), rows(tabs, 0));
        // The check button switches the first tab's list to the abnormal clothes.
        tabs.findViewById(R.id.btn_clothes_check).performClick();
        ListView list = tabs.findViewById(R.id.listview_main);
        // The wait also requires the single item to differ from the previous line, so the old list
        // is not mistaken for the new one.
        StandIn.waitFor(() -> list.getAdapter().getCount() == 1 && !"BO20261203".equals(list.getAdapter().getItem(0)));
        assertEquals("BO20261204 (abnormal)", list.getAdapter().getItem(0));
        assertEquals(List.of("BO20261204 (abnormal)", "BO20261205"), rows(tabs, 1));
    }

    @Test
    public void theDriverTabs() throws Exception {
        DriverTabActivity tabs = open(9, DriverTabActivity.class);
        assertEquals(List.of("BO20261206"), rows(tabs, 0));
        assertEquals(List.of("BO20261207"), rows(tabs, 1));
        assertEquals(List.of("BO20261208"), rows(tabs, 2));
    }

    @Test
    public void thePunchCardTabs() throws Exception {
        CardTabActivity tabs = open(10, CardTabActivity.class);
        // With no punch-in today, the first tab shows a single text line.
        assertEquals(List.of("Not punched in today"), rows(tabs, 0));
        assertEquals(2, rows(tabs, 1).size());
        // rows is called again here, tapping the second tab once more, and its first line must end
        // with "scan" followed by the address text.
        assertTrue(rows(tabs, 1).get(0).endsWith("scan  1 Tianhe Road"));
    }

    @Test
    public void theStorageTabs() throws Exception {
        StorageTabActivity tabs = open(11, StorageTabActivity.class);
        assertEquals(List.of("Tianhe store: 3 kinds, 12 boxes, ¥860.00"), rows(tabs, 0));
        assertEquals(List.of("Tianhe store  1 Tianhe Road  Gao Min"), rows(tabs, 1));
    }
}
