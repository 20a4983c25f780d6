/*
 * Caches findViewById results on a row view, using the row's keyed tags as storage.
 */
package cn.com.daltator.delivery.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a view of a list row once and keeps it on the row, so that a reused row is not searched
 * again.
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, int id) {
        // The cache is stored under the same id as the view it looks up, so each id gets its own
        // SparseArray in the row's tags. The id must be a resource id, since View.setTag(int,
        // Object) rejects other keys.
        SparseArray<View> views = (SparseArray<View>) convertView.getTag(id);
        if (views == null) {
            views = new SparseArray<>();
            convertView.setTag(id, views);
        }
        View view = views.get(id);
        // A view that isn't found is stored as null and reads back as null, so it is searched for
        // again on each call.
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
