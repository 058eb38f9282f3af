package com.zendevia.core.vastparser.vast

/**
 * Aggregates tracking data across every ad in the response. Each property is recomputed on every
 * read by flattening all ads in list order, so repeated reads allocate new lists; cache the result
 * if it is read often. With no ads, every property is an empty list.
 */
data class VastModel(val ads: List<VastAd> = emptyList()) {

    /**
     * Keeps each ad's events in that ad's order, followed by the next ad's events; duplicates
     * across ads are kept, not merged.
     */
    val progressEvents: List<VastProgressEvent>
        get() = ads.flatMap { it.progressEvents }

    /**
     * Example: ads with impressions [a, b] and [c] yield [a, b, c].
     */
    val impressionUrls: List<String>
        get() = ads.flatMap { it.impressionUrls }

    val clickThroughUrls: List<String>
        get() = ads.flatMap { it.clickThroughUrls }

    val clickTrackingUrls: List<String>
        get() = ads.flatMap { it.clickTrackingUrls }

    val customClickUrls: List<String>
        get() = ads.flatMap { it.customClickUrls }

    val completeUrls: List<String>
        get() = ads.flatMap { it.completeUrls }

    val acceptInvitationUrls: List<String>
        get() = ads.flatMap { it.acceptInvitationUrls }

    val creativeViewUrls: List<String>
        get() = ads.flatMap { it.creativeViewUrls }

    val closeLinearUrls: List<String>
        get() = ads.flatMap { it.closeLinearUrls }

    val muteUrls: List<String>
        get() = ads.flatMap { it.muteUrls }

    val exitFullscreenUrls: List<String>
        get() = ads.flatMap { it.exitFullscreenUrls }

    val firstQuartileTrackingUrls: List<String>
        get() = ads.flatMap { it.firstQuartileTrackingUrls }

    val fullscreenUrls: List<String>
        get() = ads.flatMap { it.fullscreenUrls }

    val midpointTrackingUrls: List<String>
        get() = ads.flatMap { it.midpointTrackingUrls }

    val pauseUrls: List<String>
        get() = ads.flatMap { it.pauseUrls }

    val resumeUrls: List<String>
        get() = ads.flatMap { it.resumeUrls }

    val rewindUrls: List<String>
        get() = ads.flatMap { it.rewindUrls }

    val startTrackingUrls: List<String>
        get() = ads.flatMap { it.startTrackingUrls }

    val thirdQuartileTrackingUrls: List<String>
        get() = ads.flatMap { it.thirdQuartileTrackingUrls }

    val unmuteUrls: List<String>
        get() = ads.flatMap { it.unmuteUrls }
}
