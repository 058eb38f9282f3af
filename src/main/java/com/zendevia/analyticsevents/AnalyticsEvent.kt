package com.zendevia.analyticsevents

/**
 * Common type of the analytics events the SDK reports to the host app through
 * [HostAppAnalyticsReporter].
 */
interface AnalyticsEvent
