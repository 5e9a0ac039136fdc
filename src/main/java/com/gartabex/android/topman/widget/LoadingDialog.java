/*
 * Builds a BaseDialog that shows the loading layout with a message. The Builder collects the
 * message and two cancel flags, and create applies them all to a new dialog through BaseDialog's
 * chained setters.
 */
package com.gartabex.android.topman.widget;

import android.content.Context;

import com.gartabex.android.topman.R;
import com.gartabex.android.topman.base.BaseDialog;

/**
 * A progress indicator with a message, built through Builder.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        /**
         * This stays null until setMessage is called, and create passes it to the tv_message text
         * as it stands.
         */
        private String message;
        // Dialog's own defaults: back and a touch outside both cancel.
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        /**
         * Each call makes a new dialog and returns it without showing it, so one Builder can
         * produce several dialogs with the same settings; the caller calls show.
         */
        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            dialog.contentView(R.layout.cddr_dialog_loading)
                    .setText(R.id.tv_message, message)
                    .cancelable(cancelable)
                    .canceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
