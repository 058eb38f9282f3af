package com.zendevia.analyticsevents

/**
 * Passes analytics events on to the host app.
 */
interface HostAppAnalyticsReporter {
    fun report(event: AnalyticsEvent)
}
