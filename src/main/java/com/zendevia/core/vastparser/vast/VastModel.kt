/*
 * Gathers the tracking and click URLs from a list of VastAd values into flat lists, one per event
 * kind. Each property is a getter, so every read calls the matching method on each ad again and
 * builds a new list, with nothing cached. Results follow the order of ads, and each ad's own items
 * keep that ad's order.
 */
package com.zendevia.core.vastparser.vast

/**
 * With the default empty ads, every property yields an empty list.
 */
data class VastModel(val ads: List<VastAd> = emptyList()) {

    /**
     * Progress events stay as offset and URL pairs rather than plain URLs, unlike the other lists.
     */
    val progressEvents: List<VastProgressEvent>
        get() = ads.flatMap { it.getProgressEvents() }

    val impressionUrls: List<String?>
        get() = ads.flatMap { it.getImpressionUrls() }

    val clickThroughUrls: List<String?>
        get() = ads.flatMap { it.getClickThroughUrls() }

    val clickTrackingUrls: List<String?>
        get() = ads.flatMap { it.getClickTrackingUrls() }

    val customClickUrls: List<String?>
        get() = ads.flatMap { it.getCustomClickUrls() }

    val completeUrls: List<String>
        get() = ads.flatMap { it.getCompleteUrls() }

    val acceptInvitationUrls: List<String>
        get() = ads.flatMap { it.getAcceptInvitationUrls() }

    val creativeViewUrls: List<String>
        get() = ads.flatMap { it.getCreativeViewUrls() }

    val closeLinearUrls: List<String>
        get() = ads.flatMap { it.getCloseLinearUrls() }

    val muteUrls: List<String?>
        get() = ads.flatMap { it.getMuteUrls() }

    val exitFullscreenUrls: List<String>
        get() = ads.flatMap { it.getExitFullscreenUrls() }

    val firstQuartileTrackingUrls: List<String>
        get() = ads.flatMap { it.getFirstQuartileTrackingUrls() }

    val fullscreenUrls: List<String?>
        get() = ads.flatMap { it.getFullscreenUrls() }

    val midpointTrackingUrls: List<String?>
        get() = ads.flatMap { it.getMidpointTrackingUrls() }

    val pauseUrls: List<String>
        get() = ads.flatMap { it.getPauseUrls() }

    val resumeUrls: List<String>
        get() = ads.flatMap { it.getResumeUrls() }

    val rewindUrls: List<String>
        get() = ads.flatMap { it.getRewindUrls() }

    val startTrackingUrls: List<String?>
        get() = ads.flatMap { it.getStartTrackingUrls() }

    val thirdQuartileTrackingUrls: List<String?>
        get() = ads.flatMap { it.getThirdQuartileTrackingUrls() }

    val unmuteUrls: List<String?>
        get() = ads.flatMap { it.getUnmuteUrls() }
}
