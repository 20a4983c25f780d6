/*
 * Shows a string array as tappable rows and reports the tapped index through OnClicked, which
 * setOnClicked must supply before any tap.
 */
package cn.com.daltator.delivery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The choices of a drop-down list, one text a row; a tap hands the choice's index to OnClicked.
 */
public class OptionsAdapter extends BaseAdapter {
	private final Context context;
	private final String[] options;
	private OnClicked onClicked;

	public OptionsAdapter(Context context, String[] options, int type) {
		this.context = context;
		this.options = options;
	}

	public void setOnClicked(OnClicked onClicked) {
		this.onClicked = onClicked;
	}

	@Override
	public int getCount() {
		return options.length;
	}

	@Override
	public Object getItem(int position) {
		return options[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused when there is one; the padding is 24 pixels, not dp.
		TextView text = convertView == null ? new TextView(context) : (TextView) convertView;
		text.setPadding(24, 24, 24, 24);
		text.setText(options[position]);
		// Each bind resets the listener with this position, so a reused row reports its current
		// index.
		text.setOnClickListener(v -> onClicked.onItemSelected(position));
		return text;
	}

	public interface OnClicked {
		void onItemSelected(int index);
	}
}
