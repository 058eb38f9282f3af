/*
 * Holds one linear video ad as plain values: its duration, a tracking URL for each playback or
 * player event, ad parameters, click data, media files and progress events.
 */
package com.zendevia.core.vastparser.vast

/**
 * Every field defaults to empty, so an absent value reads as an empty string or list rather than
 * null.
 */
data class VastLinear(
    val duration: String = "",
    val startTrackingUrl: String = "",
    val firstQuartileTrackingUrl: String = "",
    val midpointTrackingUrl: String = "",
    val thirdQuartileTrackingUrl: String = "",
    val completeTrackingUrl: String = "",
    val muteUrl: String = "",
    val unmuteUrl: String = "",
    val rewindUrl: String = "",
    val pauseUrl: String = "",
    val resumeUrl: String = "",
    val creativeViewUrl: String = "",
    val fullscreenUrl: String = "",
    val acceptInvitationUrl: String = "",
    val closeLinearUrl: String = "",
    val exitFullscreenUrl: String = "",
    val adParameters: String = "",
    val videoClick: VastVideoClick = VastVideoClick(),
    val mediaFiles: List<VastMediaFile> = emptyList(),
    val progressEvents: List<VastProgressEvent> = emptyList(),
)
