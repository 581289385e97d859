/*
 * Unit checks of AppUtils and SpannableBuilder rules on top of AppTest: stripping diacritics,
 * comparing the review version, choosing the language and placing spans.
 */
package com.dradefen.solution.team.movie.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.dradefen.solution.team.movie.AppTest;
import com.dradefen.solution.team.movie.config.AppConfig;
import com.dradefen.solution.team.movie.config.Language;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UtilsRulesTest extends AppTest {

    @Test
    public void removeDiacriticsStripsMarksMapsDAndTrims() {
        // Outer spaces are trimmed, Đ becomes D and the tone marks are dropped. Inner spaces stay.
        assertEquals("Duong pho Ha Noi", AppUtils.removeDiacritics("  Đường phố Hà Nội "));
        assertEquals("dac vu", AppUtils.removeDiacritics("đặc vụ"));
    }

    @Test
    public void reviewVersionIsOldUpTo1_5AndWhenUnreadable() {
        // 1.5 counts as old and 1.6 does not. A value that cannot be read as a version also counts
        // as old.
        AppConfig.getInstance().firebaseData.reviewVersion = "1.5";
        assertTrue(AppUtils.isReviewVersionOld());
        AppConfig.getInstance().firebaseData.reviewVersion = "1.6";
        assertFalse(AppUtils.isReviewVersionOld());
        AppConfig.getInstance().firebaseData.reviewVersion = "";
        assertTrue(AppUtils.isReviewVersionOld());
    }

    @Test
    public void storedLanguageWinsOverTheConfigOne() {
        // With no language stored, the config's language decides the result.
        AppConfig.getInstance().language = Language.Vietnamese;
        assertFalse(AppUtils.isEnglishLanguage(context()));
        AppConfig.getInstance().language = Language.English;
        assertTrue(AppUtils.isEnglishLanguage(context()));
        AppPrefs.getInstance(context()).putString("Language", Language.Vietnamese.name());
        assertFalse(AppUtils.isEnglishLanguage(context()));
        // Once a language is stored, it wins even when the config says the opposite.
        AppPrefs.getInstance(context()).putString("Language", Language.English.name());
        AppConfig.getInstance().language = Language.Vietnamese;
        assertTrue(AppUtils.isEnglishLanguage(context()));
    }

    @Test
    public void spansCoverTheirOwnPieceAndItsSpace() {
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan red = new ForegroundColorSpan(0xffff0000);
        // "a " takes indices 0–2 and "Bold" 2–6. appendWithSpace adds "Cast: " at 6–12, and its
        // span covers the trailing space as well. "x" starts at 12.
        SpannableStringBuilder text = new SpannableBuilder().append("a ").append("Bold", bold)
                .appendWithSpace("Cast:", red).append("x").build();
        assertEquals("a BoldCast: x", text.toString());
        assertEquals(2, text.getSpanStart(bold));
        assertEquals(6, text.getSpanEnd(bold));
        assertEquals(6, text.getSpanStart(red));
        assertEquals(12, text.getSpanEnd(red));
        assertEquals(Spanned.SPAN_INCLUSIVE_EXCLUSIVE, text.getSpanFlags(red));
    }
}
