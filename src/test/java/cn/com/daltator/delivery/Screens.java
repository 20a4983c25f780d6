/*
 * Helpers that let Robolectric tests move between screens and look inside them. started builds the
 * activity that a screen launched, and giveResult waits for a finished screen and delivers its
 * result to its caller. row binds one RecyclerView item outside of layout, and first and withText
 * search a view tree depth-first. No state is kept; each helper reads only what the Robolectric
 * shadows recorded.
 */
package cn.com.daltator.delivery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Test harness: follows the screens that one screen starts, and hands results back as Android
 * would.
 */
public final class Screens {

    private Screens() {
    }

    /** The screen that from started last, built and shown. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the recorded intent, so a later call returns the launch
        // after this one, or null. The assert fails if the latest launch was of another class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, and visible attaches the window so the new screen's
        // views get laid out.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Once callee has finished, hands its result to caller's onActivityResult. */
    public static void giveResult(Activity caller, Activity callee) throws InterruptedException {
        // Waiting first lets the callee's queued and asynchronous work run on the main looper, so
        // the result code read below is final.
        StandIn.waitFor(callee::isFinishing);
        ShadowActivity shadow = shadowOf(callee);
        // receiveResult matches on the callee's intent, which must be the very intent the caller
        // started for a result.
        shadowOf(caller).receiveResult(callee.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** The row of a list at position, made by the list's adapter as the list would make it. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A fresh holder is created and bound instead of reading the list's children, so this
        // works for positions that are not laid out on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // Measuring with 0, 0 asks for unspecified sizes, so the row gets its natural size without
        // a parent layout pass.
        holder.itemView.measure(0, 0);
        return holder.itemView;
    }

    /** The first view of the type under root. */
    public static <T extends View> T first(View root, Class<T> type) {
        // Pre-order search: root is checked before its children, children are taken in index
        // order, and null comes back when nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view under root whose text is text. */
    public static View withText(View root, String text) {
        // The whole text must match exactly, and isShown also rejects a view hidden through any
        // ancestor, so an invisible duplicate never matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
