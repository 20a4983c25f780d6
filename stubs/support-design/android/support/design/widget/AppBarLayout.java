package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the design support library's AppBarLayout (Google's repository only, not reachable
 * here), with the members that SmartRefreshLayout's DesignUtil names. The JVM's verifier loads
 * them where Android's runtime would not; the app lays out no AppBarLayout.
 */
public class AppBarLayout extends LinearLayout {

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        // The listener is stored but never called here, unlike the library, which reports each
        // offset change.
        listeners.add(listener);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
