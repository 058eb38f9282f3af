package com.zendevia.datatracking.internal.request

/**
 * One request queued by a [com.zendevia.datatracking.TrackingEvent] when it is initialized, to be
 * sent by the event tracker.
 */
sealed interface TrackingRequest
