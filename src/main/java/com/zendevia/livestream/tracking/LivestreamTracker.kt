/*
 * Declares one reporting call per livestream metric. Each call takes its matching
 * LivestreamTrackingValues subtype, so every report carries stream id, elapsed time and provider.
 */
package com.zendevia.livestream.tracking

internal interface LivestreamTracker {
    fun reportStartupTime(startupTimeValues: LivestreamTrackingValues.StartupTimeValues)

    fun reportError(errorValues: LivestreamTrackingValues.ErrorValues)

    fun reportResolution(resolutionValues: LivestreamTrackingValues.ResolutionValues)

    fun reportBuffering(bufferRatioValues: LivestreamTrackingValues.BufferRatioValues)
}
