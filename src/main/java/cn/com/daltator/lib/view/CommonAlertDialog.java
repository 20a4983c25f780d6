/*
 * Wraps the platform AlertDialog.Builder in a smaller chained builder. Every setter forwards its
 * argument and returns this, and show builds and displays the dialog.
 */
package cn.com.daltator.lib.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's alert box: a title, a message and up to two buttons.
 */
public class CommonAlertDialog {

	public static class Builder {
		private final AlertDialog.Builder builder;

		public Builder(Context context) {
			builder = new AlertDialog.Builder(context);
		}

		/**
		 * The int overloads take string resource ids, not text.
		 */
		public Builder setTitle(int title) {
			builder.setTitle(title);
			return this;
		}

		public Builder setTitle(String title) {
			builder.setTitle(title);
			return this;
		}

		public Builder setMessage(int message) {
			builder.setMessage(message);
			return this;
		}

		/**
		 * Sets the message text the same way the platform setMessage does.
		 */
		public Builder setMessageSmall(String message) {
			builder.setMessage(message);
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			builder.setCancelable(cancelable);
			return this;
		}

		/**
		 * The dialog closes after the listener runs; a null listener gives a button that only
		 * closes it.
		 */
		public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
			builder.setPositiveButton(text, listener);
			return this;
		}

		public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
			builder.setNegativeButton(text, listener);
			return this;
		}

		/**
		 * Returns the shown dialog so the caller can dismiss it later.
		 */
		public AlertDialog show() {
			return builder.show();
		}
	}
}
