// Stand-in for an unavailable SDK (play-services-places, not served): the Places APIs answer
// with no predictions; nothing is looked up.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AutocompletePredictionBuffer implements Result, Releasable, Iterable<AutocompletePrediction> {
    private final List<AutocompletePrediction> items = new ArrayList<>();

    @Override
    public Status getStatus() {
        // Always not-connected with no predictions; the real buffer carries the query's own status
        // and results.
        return new Status(CommonStatusCodes.API_NOT_CONNECTED);
    }

    public int getCount() {
        return items.size();
    }

    public AutocompletePrediction get(int i) {
        return items.get(i);
    }

    @Override
    public Iterator<AutocompletePrediction> iterator() {
        return items.iterator();
    }

    @Override
    public void release() {
    }
}
