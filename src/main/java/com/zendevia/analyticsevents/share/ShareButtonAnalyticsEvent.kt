package com.zendevia.analyticsevents.share

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo

/**
 * This event signals that the share button has been clicked.
 * @property videoInfo the [VideoInfo] of the video on which the share button has been clicked
 */
data class ShareButtonAnalyticsEvent(val videoInfo: VideoInfo) : AnalyticsEvent
