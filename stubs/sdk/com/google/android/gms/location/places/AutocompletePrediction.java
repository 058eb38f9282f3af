// Stand-in for an unavailable SDK (play-services-places, not served): the Places APIs answer
// with no predictions; nothing is looked up.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {
    CharSequence getFullText(CharacterStyle matchStyle);

    CharSequence getPrimaryText(CharacterStyle matchStyle);

    CharSequence getSecondaryText(CharacterStyle matchStyle);

    String getPlaceId();

    AutocompletePrediction freeze();
}
