/*
 * Checks PageStateLayout on its own. setupContentView puts the layout where the content sat in its
 * parent and moves the content inside it. setState then swaps the shown child between the content
 * and an empty view built by the creator set beforehand. Clicks on the empty view reach the
 * setOnClick callback along with the state they were made in.
 */
package cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The page states of the employee search: the layout takes the content's place and swaps state views. */
@RunWith(RobolectricTestRunner.class)
public class PageStateLayoutTest {

    @Test
    public void takesTheContentPlaceAndReportsClicksOnTheEmptyState() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        TextView content = new TextView(context);
        parent.addView(content);
        // The second sibling makes the index check meaningful: the layout must take index 0, the
        // content's old slot, rather than being appended at the end.
        parent.addView(new TextView(context));

        PageStateLayout layout = new PageStateLayout(context);
        layout.setEmptyViewCreator(SearchEmptyView::new);
        List<PageStateLayout.Status> clicks = new ArrayList<>();
        // The callback must return a value, so it returns null and only records each status it
        // receives.
        layout.setOnClick(status -> {
            clicks.add(status);
            return null;
        });

        layout.setupContentView(content);
        assertSame(layout, parent.getChildAt(0));
        assertSame(content, layout.getChildAt(0));

        layout.setState(PageStateLayout.Status.EMPTY);
        SearchEmptyView empty = (SearchEmptyView) layout.getChildAt(0);
        // The message sits in the first child of the empty view's first child, which is a
        // FrameLayout.
        TextView message = (TextView) ((FrameLayout) empty.getChildAt(0)).getChildAt(0);
        assertEquals("No data", message.getText().toString());
        empty.performClick();
        assertEquals(List.of(PageStateLayout.Status.EMPTY), clicks);

        layout.setState(PageStateLayout.Status.CONTENT);
        // Going back to CONTENT must restore the original content view, not a copy of it.
        assertSame(content, layout.getChildAt(0));
    }
}
