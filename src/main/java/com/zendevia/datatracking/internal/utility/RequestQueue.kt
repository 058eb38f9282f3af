package com.zendevia.datatracking.internal.utility

import com.zendevia.datatracking.internal.request.TrackingRequest

/**
 * The requests of one tracking event, read in the order they were added. Reading consumes them;
 * [reset] makes them readable again from the first one.
 */
internal class RequestQueue {
    private val requests = mutableListOf<TrackingRequest>()
    private var nextIndex = 0

    fun add(request: TrackingRequest) {
        requests.add(request)
    }

    fun addAll(requests: Collection<TrackingRequest?>) {
        requests.filterNotNullTo(this.requests)
    }

    fun getNext(): TrackingRequest? = requests.getOrNull(nextIndex)?.also { nextIndex++ }

    fun reset() {
        nextIndex = 0
    }
}
