// Stand-in for an unavailable SDK (play-services-places, not served): the Places APIs answer
// with no predictions; nothing is looked up.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.concurrent.TimeUnit;

public class GeoDataApi {
    /** Always answers at once with an empty buffer whose status is "not connected". */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, String query,
                                                                                  LatLngBounds bounds, AutocompleteFilter filter) {
        final AutocompletePredictionBuffer empty = new AutocompletePredictionBuffer();
        return new PendingResult<AutocompletePredictionBuffer>() {
            @Override public AutocompletePredictionBuffer await() { return empty; }
            @Override public AutocompletePredictionBuffer await(long time, TimeUnit unit) { return empty; }
            @Override public void cancel() { }
            @Override public boolean isCanceled() { return false; }
            @Override public void setResultCallback(ResultCallback<? super AutocompletePredictionBuffer> callback) { callback.onResult(empty); }
            @Override public void setResultCallback(ResultCallback<? super AutocompletePredictionBuffer> callback, long time, TimeUnit unit) { callback.onResult(empty); }
        };
    }
}
