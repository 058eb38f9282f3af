package com.zendevia.analyticsevents.player

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo

/**
 * Represents an event indicating that a video has finished playing.
 *
 * @property videoInfo The information of the video that has finished playing.
 */
data class VideoFinishedEvent(
    val videoInfo: VideoInfo
) : AnalyticsEvent
