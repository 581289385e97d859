/*
 * Builds styled text in two passes. append stores the plain text in a StringBuilder and, for
 * styled pieces, records the start offset and styles. build creates a SpannableStringBuilder from
 * the full text and applies each recorded span over its range. The offset is taken before the text
 * is appended, so it always matches where the piece lands.
 */
package com.dradefen.solution.team.movie.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.ArrayList;
import java.util.List;

public class SpannableBuilder {
    private StringBuilder text;
    private List<StyledSpan> spans;

    public SpannableBuilder() {
        text = new StringBuilder();
        spans = new ArrayList<>();
    }

    public SpannableBuilder append(String txt, CharacterStyle... styles) {
        if (styles != null && styles.length > 0) {
            // After "Hi " (length 3), append("there", bold) records start 3, and build covers
            // positions 3 to 8; calling it with no styles adds plain text only.
            spans.add(new StyledSpan(txt, text.length(), styles));
        }
        text.append(txt);
        return this;
    }

    public SpannableBuilder appendWithSpace(String txt, CharacterStyle... styles) {
        // The trailing space lies inside the styled range.
        return append(txt.concat(" "), styles);
    }

    public SpannableStringBuilder build() {
        SpannableStringBuilder builder = new SpannableStringBuilder(text.toString());
        for (StyledSpan styledSpan : spans) {
            styledSpan.apply(builder);
        }

        return builder;
    }

    @Override
    public String toString() {
        return text.toString();
    }

    private class StyledSpan {
        private final CharacterStyle[] styles;
        private final String text;
        private final int start;

        private StyledSpan(String text, int start, CharacterStyle... styles) {
            this.styles = styles;
            this.text = text;
            this.start = start;
        }

        private void apply(SpannableStringBuilder toBuilder) {
            if (toBuilder == null) {
                return;
            }

            for (CharacterStyle style : styles) {
                // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the style but
                // text inserted at its end does not. Passing one style instance to two appends
                // leaves it only on the later range, because setSpan moves a span that is already
                // attached.
                toBuilder.setSpan(style, start, start+text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
