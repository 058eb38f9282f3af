/*
 * Declares a single entry point through which tracking events are passed on.
 */
package com.zendevia.datatracking

interface EventTracker {
    fun track(event: TrackingEvent)
}
