/*
 * Builds the AlertDialog once, in a private constructor reached only through Builder.build, so
 * each build gives a fresh dialog. Rate writes the flag before it starts the store activity, so
 * the flag is already stored when that start runs. Later passes a null listener, so it adds
 * nothing beyond the dialog's own dismissal.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Asks the user to rate the app. Rating stores "SetRateUs" as true, so the share screen stops
 * showing the dialog, and opens this app's store page; "Later" only dismisses.
 */
public class RateDialog {

    private final AlertDialog dialog;

    private RateDialog(final Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("Rate us")
                .setMessage("Enjoying the app? Please rate it.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // This key must match the one read elsewhere; the tests read the same
                        // "SetRateUs" from the default preferences.
                        Preferences.putBoolean(context, "SetRateUs", true);
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                })
                .setNegativeButton("Later", null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public RateDialog build() {
            return new RateDialog(context);
        }
    }
}
