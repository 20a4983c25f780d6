package com.bluemoon.lib_sdk.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for the maker's lib_sdk (not served by any registry): the keyboard helper that the app
 * calls, on Android's InputMethodManager.
 */
public class KeyBoardUtil {

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideIM(View view) {
        hideKeyboard(view);
    }
}
