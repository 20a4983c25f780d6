/*
 * Conversion and view-property helpers for binding expressions: string/int and boolean/visibility
 * converter pairs linked by InverseMethod for two-way binding, a List to ObservableList copy, and
 * image, height and padding setters.
 */
package cn.com.daltator.delivery.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.InverseMethod;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

public class DataBindingUtil {

    /**
     * Text that is not an int, including null or empty, gives -1; e.g. "42" gives 42 and "4a"
     * gives -1.
     */
    @InverseMethod("convertIntToString")
    public static int convertStringToInt(String value) {
        int result;
        try {
            result = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            result = -1;
        }

        return result;
    }

    public static String convertIntToString(int value) {
        return String.valueOf(value);
    }

    public static <T> ObservableList<T> convertObservableList(List<T> items) {
        // Null or empty input gives a new empty list, never null; otherwise a new list holding the
        // same elements in order, so later changes to it do not touch the input.
        if (items != null && items.size() != 0) {
            ObservableList<T> objectObservableArrayList = new ObservableArrayList<>();
            objectObservableArrayList.addAll(items);
            return objectObservableArrayList;

        } else {
            return new ObservableArrayList<>();
        }
    }

    public static void setSrc(ImageView imageView, int id) {
        imageView.setImageResource(id);
    }

    public static void src(ImageView imageView, Drawable url) {
        imageView.setImageDrawable(url);
    }

    public static void layoutHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The float height is truncated to whole pixels.
        params.height = (int) height;
    }

    public static void paddingTop(View view, float paddingTop) {
        // Only the top padding changes; the other three sides keep their current values.
        view.setPadding(view.getPaddingLeft(), (int) paddingTop, view.getPaddingRight(),
                view.getPaddingBottom());
    }

    public static void paddingBottom(View view, float paddingBottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                (int) paddingBottom);
    }

    public static int convertBoolean2Visibility(boolean visible) {
        // false maps to GONE, not INVISIBLE, so the view takes no space.
        return visible ? View.VISIBLE : View.GONE;
    }

    @InverseMethod("convertBoolean2Visibility")
    public static boolean convertVisibility2Boolean(int visibility) {
        // INVISIBLE and GONE both give false, so a round trip turns INVISIBLE into GONE.
        return visibility == View.VISIBLE ? true : false;
    }

}
