/*
 * The Filter runs getAutocomplete on its worker thread, which turns the typed text into frozen
 * predictions. publishResults then swaps mResultList and notifies the list. getCount, getItem and
 * getView read only mResultList, so the rows show the last published result. Null text, a
 * disconnected client or a failed request all yield an empty list, which invalidates the adapter.
 */
package com.melvovan.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Address suggestions for an autocomplete text field: what is typed is looked up with the Places
 * Geo Data API within the given bounds and filter; each row shows the place's primary and
 * secondary text.
 */
public class PlaceAutocompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {
    private static final String TAG = "PlaceAutocompleteAdapter";
    /**
     * One shared StyleSpan bolds the matched part of the primary and secondary text in every row.
     */
    private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);

    private final GoogleApiClient mGoogleApiClient;
    private final LatLngBounds mBounds;
    private final AutocompleteFilter mPlaceFilter;
    /**
     * Each publish replaces this list as a whole; the code never fills or edits it in place.
     */
    private ArrayList<AutocompletePrediction> mResultList = new ArrayList<>();

    public PlaceAutocompleteAdapter(Context context, GoogleApiClient googleApiClient, LatLngBounds bounds, AutocompleteFilter filter) {
        // The built-in two-line layout supplies text1 and text2. ArrayAdapter fills text1 from
        // toString, and getView then overwrites both views.
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
        mGoogleApiClient = googleApiClient;
        mBounds = bounds;
        mPlaceFilter = filter;
    }

    @Override
    public int getCount() {
        return mResultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        AutocompletePrediction item = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getPrimaryText(STYLE_BOLD));
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.getSecondaryText(STYLE_BOLD));
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint skips the lookup and produces an empty result with count 0.
                ArrayList<AutocompletePrediction> found = constraint == null ? new ArrayList<AutocompletePrediction>() : getAutocomplete(constraint);
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // An empty result is handled like a failure. The list is cleared and
                // notifyDataSetInvalidated reports the data as no longer valid rather than merely
                // changed.
                if (results != null && results.count > 0) {
                    mResultList = (ArrayList<AutocompletePrediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    mResultList = new ArrayList<>();
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The autocomplete field writes this string into itself when a suggestion is
                // picked. Passing null applies no style spans to the full text.
                return resultValue instanceof AutocompletePrediction
                        ? ((AutocompletePrediction) resultValue).getFullText(null) : super.convertResultToString(resultValue);
            }
        };
    }

    /** Runs on the filter's worker thread; waits up to 60 s for the predictions. */
    private ArrayList<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        ArrayList<AutocompletePrediction> list = new ArrayList<>();
        // Without a connected client the request cannot run, so an empty list is returned at once
        // instead of blocking.
        if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
            Utils.setLog(TAG, "getAutocomplete", "Google API client is not connected");
            return list;
        }
        PendingResult<AutocompletePredictionBuffer> pending =
                Places.GeoDataApi.getAutocompletePredictions(mGoogleApiClient, constraint.toString(), mBounds, mPlaceFilter);
        // Blocking is acceptable here because the filter calls this off the UI thread.
        AutocompletePredictionBuffer buffer = pending.await(60, TimeUnit.SECONDS);
        try {
            if (!buffer.getStatus().isSuccess()) {
                Utils.setLog(TAG, "getAutocomplete", "Error getting predictions: " + buffer.getStatus().toString());
                return list;
            }
            for (AutocompletePrediction prediction : buffer) {
                // freeze copies each prediction out of the buffer. The copy is needed because
                // release() in the finally block invalidates the buffer's entries.
                list.add(prediction.freeze());
            }
        } finally {
            buffer.release();
        }
        return list;
    }
}
