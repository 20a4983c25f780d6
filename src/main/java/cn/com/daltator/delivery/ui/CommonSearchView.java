/*
 * A search row built in code: an edit field, then a search button, then a cancel button. Both the
 * keyboard action and the search button call search, which hands the current text to the listener.
 * Cancel only tells the listener; it does not clear the text. Without a listener, neither search
 * nor cancel does anything.
 */
package cn.com.daltator.delivery.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.daltator.delivery.R;

/**
 * A search box: the keyboard's search key or the search button hands the text to the listener,
 * the cancel button asks it to clear the search.
 */
public class CommonSearchView extends LinearLayout {
    public final EditText searchEdittext;
    private SearchViewListener listener;

    public CommonSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        searchEdittext = new EditText(context);
        searchEdittext.setSingleLine();
        searchEdittext.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Any editor action, not only search, runs the search. Returning true consumes it, so the
        // keyboard does not also act on it.
        searchEdittext.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        // A width of 0 with weight 1 makes the field take all the space the two buttons leave.
        addView(searchEdittext, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addButton(R.string.text_search).setOnClickListener(v -> search());
        addButton(R.string.btn_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel(this);
            }
        });
    }

    /**
     * Buttons appear in the order they are added, after the field. Their padding is in raw pixels.
     */
    private TextView addButton(int text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(24, 24, 24, 24);
        addView(button);
        return button;
    }

    private void search() {
        if (listener != null) {
            // The text is passed as typed, so it may be empty.
            listener.onSearch(this, searchEdittext.getText().toString());
        }
    }

    public void setSearchViewListener(SearchViewListener listener) {
        this.listener = listener;
    }

    /**
     * Moves focus into or out of the field.
     */
    public void setFocus(boolean focus) {
        if (focus) {
            searchEdittext.requestFocus();
        } else {
            searchEdittext.clearFocus();
        }
    }

    public interface SearchViewListener {
        void onSearch(CommonSearchView view, String text);

        void onCancel(CommonSearchView view);
    }
}
