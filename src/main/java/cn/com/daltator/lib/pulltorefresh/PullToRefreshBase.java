/*
 * Wraps one subclass-made child in a vertical layout and turns a long enough vertical drag at
 * either end into a refresh request. onInterceptTouchEvent records where each gesture starts and
 * takes the gesture from the child once a pull qualifies. onTouchEvent then picks the listener
 * method when the finger lifts. The refreshing flag blocks further requests until
 * onRefreshComplete clears it, so callers must call that when their load ends.
 */
package cn.com.daltator.lib.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A view that can be pulled down from its top or up from its end to ask for a refresh or for
 * more; the listener hears which, and onRefreshComplete ends the refreshing state.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    /**
     * Y of the last ACTION_DOWN, relative to this view; both pull checks measure from it.
     */
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the view shows its first item at the top. */
    protected abstract boolean isReadyForPullStart();

    /** True when the view shows its last item at the bottom. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void onRefreshComplete() {
        refreshing = false;
    }

    /** Whether the finger, now at event, has pulled far enough down from the top. */
    private boolean pulledFromStart(MotionEvent event) {
        // The drag must exceed a fifth of this view's height in integer pixels. At height 1000
        // that is 200, so a drag from y 100 to 301 qualifies and one to 300 does not. The mode and
        // the subclass's top check must also agree.
        return event.getY() - downY > getHeight() / 5 && mode.allowsStart() && isReadyForPullStart();
    }

    /** Whether the finger, now at event, has pulled far enough up from the end. */
    private boolean pulledFromEnd(MotionEvent event) {
        return downY - event.getY() > getHeight() / 5 && mode.allowsEnd() && isReadyForPullEnd();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The parent sees every ACTION_DOWN here before any child, so downY is recorded even when
        // the child goes on to handle the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !refreshing) {
            // Returning true takes the rest of the gesture from the child; later events, including
            // the lift, then go to onTouchEvent.
            return pulledFromStart(event) || pulledFromEnd(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The pull is judged again at the lift, using the final finger position, so a drag that
        // falls back under the threshold before lifting starts nothing. With no listener set,
        // nothing starts either.
        if (event.getAction() == MotionEvent.ACTION_UP && !refreshing && listener != null) {
            if (pulledFromStart(event)) {
                refreshing = true;
                listener.onPullDownToRefresh(this);
            } else if (pulledFromEnd(event)) {
                refreshing = true;
                listener.onPullUpToRefresh(this);
            }
        }
        return true;
    }
}
