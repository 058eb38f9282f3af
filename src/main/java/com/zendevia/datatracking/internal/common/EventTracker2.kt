package com.zendevia.datatracking.internal.common

import com.zendevia.datatracking.TrackingEvent
import com.zendevia.datatracking.internal.request.PixelRequestBuilder
import com.zendevia.datatracking.internal.request.PixelTrackerRequest
import com.zendevia.datatracking.internal.request.TrackingRequest

/**
 * Builds the requests tracking events queue in initialize.
 */
internal object EventTracker2 {

    /**
     * One request per tracking URL, in list order; a null list gives none and null URLs are
     * skipped.
     */
    fun createRequests(adUrls: List<String?>?, eventName: String): List<TrackingRequest> =
        adUrls.orEmpty().filterNotNull().map { url -> PixelTrackerRequest(url = url, eventName = eventName) }

    /**
     * Queues a pixel request named [eventName] on [trackingEvent], with the parameters set by
     * [requestParams].
     */
    fun addPixelRequest(
        trackingEvent: TrackingEvent,
        eventName: String,
        requestParams: PixelRequestBuilder.() -> Unit = {},
    ) {
        val request = PixelRequestBuilder(trackingEvent, eventName).apply(requestParams).build()
        trackingEvent.requests.add(request)
    }
}

/**
 * Queues a pixel request named [eventName] on this event.
 */
internal fun TrackingEvent.addPixelRequest(
    eventName: String,
    requestParams: PixelRequestBuilder.() -> Unit = {},
) = EventTracker2.addPixelRequest(this, eventName, requestParams)
