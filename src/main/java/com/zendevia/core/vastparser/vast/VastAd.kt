/*
 * Holds one parsed ad and reads its tracking and click data by walking inlines, then their
 * creatives, then each creative's linears. The URL getters, except the impression one, return one
 * entry per linear in that nested order, so their lists line up index by index. An ad without
 * inlines, creatives or linears yields empty lists. Each call rebuilds its list from the current
 * data.
 */
package com.zendevia.core.vastparser.vast

/**
 * Defaults let an empty ad be built with no arguments, and data-class equality compares the
 * inlines list element by element.
 */
data class VastAd(
    val id: String = "",
    val sequence: Int = 0,
    val inlines: List<VastInLine> = emptyList()
) {

    /**
     * Unlike the URL getters, this joins every linear's progress-event list, so its size is the
     * total number of events, not the number of linears.
     */
    fun getProgressEvents(): List<VastProgressEvent> =
        inlines.flatMap { it.creatives }.flatMap { it.linears }.flatMap { it.progressEvents }

    /**
     * Counts per inline, not per linear: two inlines holding four linears in all give two entries
     * here but four from the other URL getters.
     */
    fun getImpressionUrls(): List<String?> = inlines.map { it.impressionUrl }

    /**
     * map rather than mapNotNull keeps null entries so that positions stay matched to linears, and
     * callers must skip nulls before sending a request.
     */
    fun getClickThroughUrls(): List<String?> =
        inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.videoClick.clickThroughUrl }

    fun getClickTrackingUrls(): List<String?> =
        inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.videoClick.clickTrackingUrl }

    fun getCustomClickUrls(): List<String?> =
        inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.videoClick.customClickUrl }

    fun getCompleteUrls(): List<String> =
        inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.completeTrackingUrl }

    fun getAcceptInvitationUrls(): List<String> =
        inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.acceptInvitationUrl }

    fun getCreativeViewUrls(): List<String> = inlines
        .flatMap { it.creatives }
        .flatMap { it.linears }
        .map { it.creativeViewUrl }

    fun getCloseLinearUrls(): List<String> = inlines
        .flatMap { it.creatives }
        .flatMap { it.linears }
        .map { it.closeLinearUrl }

    fun getMuteUrls(): List<String?> = inlines
        .flatMap { it.creatives }
        .flatMap { it.linears }
        .map { it.muteUrl }

    fun getExitFullscreenUrls(): List<String> = inlines
        .flatMap { it.creatives }
        .flatMap { it.linears }
        .map { it.exitFullscreenUrl }

    fun getFirstQuartileTrackingUrls(): List<String> = inlines
        .flatMap { it.creatives }
        .flatMap { it.linears }
        .map { it.firstQuartileTrackingUrl }

    fun getFullscreenUrls(): List<String?> = inlines
        .flatMap { it.creatives }
        .flatMap { it.linears }
        .map { it.fullscreenUrl }

    fun getMidpointTrackingUrls(): List<String?> = inlines
        .flatMap { it.creatives }
        .flatMap { it.linears }
        .map { it.midpointTrackingUrl }

    fun getPauseUrls(): List<String> = inlines
        .flatMap { it.creatives }
        .flatMap { it.linears }
        .map { it.pauseUrl }

    fun getResumeUrls(): List<String> = inlines
        .flatMap { it.creatives }
        .flatMap { it.linears }
        .map { it.resumeUrl }

    fun getRewindUrls(): List<String> = inlines
        .flatMap { it.creatives }
        .flatMap { it.linears }
        .map { it.rewindUrl }

    fun getStartTrackingUrls(): List<String?> = inlines
        .flatMap { it.creatives }
        .flatMap { it.linears }
        .map { it.startTrackingUrl }

    fun getThirdQuartileTrackingUrls(): List<String?> = inlines
        .flatMap { it.creatives }
        .flatMap { it.linears }
        .map { it.thirdQuartileTrackingUrl }

    fun getUnmuteUrls(): List<String?> = inlines
        .flatMap { it.creatives }
        .flatMap { it.linears }
        .map { it.unmuteUrl }
}
