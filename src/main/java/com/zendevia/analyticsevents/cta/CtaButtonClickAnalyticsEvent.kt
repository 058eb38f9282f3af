package com.zendevia.analyticsevents.cta

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo

/**
 * Event that is fired when the user clicks on a CTA (call to action) button.
 *
 * @property label The label of the CTA button that was clicked.
 * @property actionUrl The URL that the CTA button redirects to.
 * @property videoInfo The video information associated with the event.
 */
data class CtaButtonClickAnalyticsEvent(
    val label: String,
    val actionUrl: String,
    val videoInfo: VideoInfo,
) : AnalyticsEvent
