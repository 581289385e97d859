/*
 * Static helpers for app-wide use: empty-string checks, stripping Vietnamese diacritics,
 * dp-to-pixel conversion, choosing the language from prefs or config, comparing the configured
 * review version against 1.5, showing a retry dialog, and restarting from the splash screen.
 */
package com.dradefen.solution.team.movie.utils;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dradefen.solution.team.movie.SplashActivity;
import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.config.Language;
import com.longtd.movie.R;

import java.text.Normalizer;
import java.util.regex.Pattern;

public class AppUtils {
    public static boolean isNullOrEmpty(String data) {
        return data == null || data.isEmpty();
    }

    public static String removeDiacritics( String str )
    {
        // NFD splits an accented letter into its base letter plus combining marks, which the
        // pattern then deletes, so "é" becomes "e". The letters đ and Đ do not decompose, so they
        // are replaced explicitly; leading and trailing spaces are also trimmed.
        String nfdNormalizedString = Normalizer.normalize(str, Normalizer.Form.NFD).trim();
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        return pattern.matcher(nfdNormalizedString).replaceAll("").replace('đ','d').replace('Đ', 'D');
    }

    public static int dpToPx(Context context, int dp) {
        // Multiplies by the screen density and truncates; 50 dp at density 1.5 gives 75 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    public static boolean isEnglishLanguage(Context context) {
        // A saved "Language" value takes precedence; a missing or empty one falls back to the
        // language in AppConfig.
        String language = AppPrefs.getInstance(context).getString("Language", "");
        if (isNullOrEmpty(language)) {
            language = AppConfig.getInstance().language.name();
        }

        return Language.English.name().equals(language);
    }

    public static boolean isReviewVersionOld() {
        try {
            // True when the configured reviewVersion is at most 1.5: "1.4" gives true and "1.6"
            // gives false. Any failure to read or parse the value, including null, also returns
            // true.
            return Float.parseFloat("1.5") >= Float.parseFloat(AppConfig.getInstance().firebaseData.reviewVersion);
        }catch (Exception e) {
            return true;
        }
    }

    /**
     * Only the positive "try again" button runs the callback; the negative button has none
     * attached.
     */
    public static void showErrorDialog(Context context, MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(context).title(R.string.dialog_error_title)
                .content(R.string.dialog_error_system)
                .positiveText(R.string.dialog_button_try_again)
                .negativeText(R.string.dialog_button_cancel)
                .onPositive(callback)
                .show();
    }

    public static void restartApp(Context context) {
        Intent i = new Intent(context, SplashActivity.class);
        // NEW_TASK lets a non-activity context start the activity, and together with CLEAR_TASK it
        // removes the existing task so the splash screen starts fresh; the "Restart" extra tells
        // it this was a restart.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("Restart", true);
        context.startActivity(i);
    }
}
