/*
 * Fires livestream progress pixels as wall-clock time since the stream started passes each VAST
 * progress offset. startTracking loads the VAST model for the streamable, queues only the events
 * whose offset is still ahead, and schedules a once-per-second check on a single-thread executor.
 * Each check sends at most the head event through the EventTracker. stopTracking clears the queue
 * and shuts down the executor, after which startTracking can run again.
 */
package com.zendevia.player.pager.livestreamplayer.internal.eventtracking

import com.zendevia.common.feed.Streamable
import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.core.vastparser.vast.VastProgressEvent
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.EventTrackingRepository
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.player.pager.livestreamplayer.internal.utils.TimeHelper
import com.zendevia.uikit.toPlayable
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Queue
import java.util.TimeZone
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal class LivestreamProgressTrackerImpl(
    private val eventTrackingRepository: EventTrackingRepository,
    private val timeHelper: TimeHelper,
    private val eventTracker: EventTracker
) : LivestreamProgressTracker {

    private var scheduledExecutorService: ScheduledExecutorService? = null

    private val progressEventsQueue: Queue<VastProgressEvent> = ConcurrentLinkedQueue()
    private lateinit var streamable: Streamable

    @Volatile
    private var isStarted: Boolean = false

    override suspend fun startTracking(streamable: Streamable) {
        // Repeated starts are ignored until stopTracking resets the flag.
        if (isStarted) return
        init(streamable)
        // With no future events nothing is scheduled and isStarted stays false, so a later call
        // runs init again.
        if (progressEventsQueue.isEmpty()) return
        scheduledExecutorService?.scheduleWithFixedDelay(
            { checkEventsQueue() },
            0,
            INTERVAL_SECONDS,
            TimeUnit.SECONDS,
        )
        isStarted = true
    }

    private suspend fun init(streamable: Streamable) {
        scheduledExecutorService = Executors.newScheduledThreadPool(1)
        this.streamable = streamable
        // When the repository returns a model, its events fill the queue; otherwise the queue is
        // only cleared.
        eventTrackingRepository.getConfigModels(streamable.toPlayable())?.let {
            fillInProgressEventsQueue(it, timeWatchedMillis(streamable))
            return
        }
        fillInProgressEventsQueue(null, timeWatchedMillis(streamable))
    }

    private fun checkEventsQueue() {
        val timeWatchedMillis = timeWatchedMillis(streamable)
        // Only the head is compared, so the VAST list order decides firing order. Example: offset
        // 00:01:30 is 90000 ms and fires on the first tick after 90 s have passed since the start.
        if (timeWatchedMillis > (progressEventsQueue.peek()?.toMillis() ?: 0L)) {
            progressEventsQueue.poll()?.let { event ->
                eventTracker.track(
                    event = TrackingEvent.VisitorEvent.Livestream.LivestreamProgress(
                        pixelUrl = event.url,
                        playId = null
                    )
                )
            }
        }
    }

    private fun fillInProgressEventsQueue(vastModel: VastModel?, timeWatchedMillis: Long) {
        progressEventsQueue.clear()
        vastModel?.let {
            val progressEvents = vastModel.progressEvents
                .filter { it.toMillis() > timeWatchedMillis }
            progressEventsQueue.addAll(progressEvents)
        }
    }

    /**
     * Without a parseable start time, the watched time is 0.
     */
    private fun timeWatchedMillis(streamable: Streamable) =
        streamable.getStartTimeMillis()
            ?.let { timeHelper.currentTime() - it }
            ?: 0L

    private fun Streamable.getStartTimeMillis() = this.startedAtStr?.let {
        timeHelper.parseUTCDate(it)?.time
    }

    private fun VastProgressEvent.toMillis(): Long {
        // Parsing in UTC makes the offset read as a plain duration, so 00:00:05 gives 5000 ms and
        // unparseable text gives 0. The lock guards the shared SimpleDateFormat, which is not
        // thread-safe.
        return synchronized(OFFSET_FORMAT) { OFFSET_FORMAT.parse(offset, ParsePosition(0)) }?.time ?: 0L
    }

    override fun stopTracking() {
        progressEventsQueue.clear()
        scheduledExecutorService?.shutdown()
        scheduledExecutorService = null
        isStarted = false
    }

    companion object {
        private val OFFSET_FORMAT = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }

        private const val INTERVAL_SECONDS = 1L // In seconds
    }
}
