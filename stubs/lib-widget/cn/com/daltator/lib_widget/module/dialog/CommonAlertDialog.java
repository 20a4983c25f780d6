package cn.com.daltator.lib_widget.module.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the maker's widget library (not served by any registry): an alert box with a
 * message or a view and two buttons, on Android's AlertDialog.
 */
public class CommonAlertDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;
        private int gravity = -1;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setMessage(int message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Builder setView(android.view.View view) {
            builder.setView(view);
            return this;
        }

        public Builder setTxtGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public AlertDialog show() {
            AlertDialog dialog = builder.show();
            android.widget.TextView message = dialog.findViewById(android.R.id.message);
            if (gravity != -1 && message != null) {
                message.setGravity(gravity);
            }
            return dialog;
        }
    }
}
