/*
 * Sends video-finished events to the host app's analytics reporter on the main dispatcher after a
 * 100 ms wait. The last reported id and its pending job are kept together. When the same id
 * arrives again, the pending report is cancelled and the wait starts over.
 */
package com.zendevia.player.common.analytics

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.player.VideoFinishedEvent

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VideoFinishedReporter(
    private val analyticsReporter: HostAppAnalyticsReporter
) {

    private var lastCompletedVideoId: String? = null
    private var reportCompletedVideoJob: Job? = null

    /**
     * SupervisorJob keeps one failed report from cancelling the scope and blocking later launches.
     */
    private val uiScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main + CoroutineName("VideoCompletedReporter")
    )

    // Debounces repeated finished events for the same video so it is reported once.
    fun report(event: VideoFinishedEvent) {
        val videoInfo = event.videoInfo
        if (videoInfo.id == lastCompletedVideoId) {
            reportCompletedVideoJob?.cancel()
        }
        lastCompletedVideoId = videoInfo.id
        // A different id leaves the earlier pending job running, so each distinct video is still
        // reported.
        reportCompletedVideoJob = uiScope.launch {
            delay(VIDEO_FINISHED_DEBOUNCE_INTERVAL)
            analyticsReporter.report(VideoFinishedEvent(videoInfo = videoInfo))
        }
    }

    private companion object {
        const val VIDEO_FINISHED_DEBOUNCE_INTERVAL = 100L
    }
}
