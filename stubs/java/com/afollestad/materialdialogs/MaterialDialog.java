/* Stand-in for MaterialDialogs' MaterialDialog (not served here in a form that loads): the builder makes and shows a plain android.app.AlertDialog. */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * show() builds and shows a plain platform AlertDialog from the collected resource ids; the
 * returned object exposes no methods, unlike the library's dialog.
 */
public class MaterialDialog {

    private final AlertDialog dialog;

    private MaterialDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {

        private final Context context;
        private int titleRes;
        private int contentRes;
        private int positiveTextRes;
        private int negativeTextRes;
        private SingleButtonCallback onPositiveCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder content(int contentRes) {
            this.contentRes = contentRes;
            return this;
        }

        public Builder positiveText(int positiveTextRes) {
            this.positiveTextRes = positiveTextRes;
            return this;
        }

        public Builder negativeText(int negativeTextRes) {
            this.negativeTextRes = negativeTextRes;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        /** Builds and shows the dialog; either button closes it, the positive one first calls the callback. */
        public MaterialDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(titleRes);
            builder.setMessage(contentRes);
            final MaterialDialog[] holder = new MaterialDialog[1];
            builder.setPositiveButton(positiveTextRes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // The library skips an unset positive callback; here it is called
                    // unconditionally.
                    onPositiveCallback.onClick(holder[0], DialogAction.POSITIVE);
                }
            });
            builder.setNegativeButton(negativeTextRes, null);
            holder[0] = new MaterialDialog(builder.create());
            holder[0].dialog.show();
            return holder[0];
        }
    }
}
