// Stand-in for an unavailable SDK (play-services-places, not served): the Places APIs answer
// with no predictions; nothing is looked up.
package com.google.android.gms.location.places;

public class AutocompleteFilter {
}
