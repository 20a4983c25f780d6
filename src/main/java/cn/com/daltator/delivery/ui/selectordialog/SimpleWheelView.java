/*
 * Fills a NumberPicker with text labels, using values 0 to size − 1 as the indexes, so the
 * picker's value is the selected index.
 */
package cn.com.daltator.delivery.ui.selectordialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of text options, one of them selected.
 */
public class SimpleWheelView extends NumberPicker {

    public SimpleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the options with the one at index selected.
     */
    public void initData(List<String> data, int index) {
        // Clearing the labels first lets the range change without the old array being shorter than
        // the new range.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list gives the range 0 to 0 and no labels.
        setMaxValue(Math.max(data.size() - 1, 0));
        setDisplayedValues(data.isEmpty() ? null : data.toArray(new String[0]));
        // index counts from 0, in the order of data.
        setValue(index);
    }

    public int getSelectedIndex() {
        return getValue();
    }
}
