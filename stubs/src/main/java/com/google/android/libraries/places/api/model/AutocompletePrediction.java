// Stand-in for the Places SDK's AutocompletePrediction (com.google.android.libraries.places.api.model): one suggested
// place, its texts with the first part matching the query marked by the given style.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String query;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText, String query) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondaryText, matchStyle);
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return styled(secondaryText.isEmpty() ? primaryText : primaryText + ", " + secondaryText, matchStyle);
    }

    /**
     * Only the first case-insensitive occurrence of the whole query is styled, unlike the real
     * class, which styles each matched substring the Places service reports.
     */
    private SpannableString styled(String text, CharacterStyle style) {
        SpannableString s = new SpannableString(text);
        if (style == null || query.isEmpty()) return s;
        String lower = text.toLowerCase(Locale.ROOT), q = query.toLowerCase(Locale.ROOT);
        int i = lower.indexOf(q);
        if (i >= 0) s.setSpan(style, i, i + q.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    @Override
    public String toString() {
        return getFullText(null).toString();
    }
}
