package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.EventTracker2
import com.zendevia.datatracking.internal.request.TrackingRequest
import com.zendevia.datatracking.internal.utility.RequestQueue
import com.zendevia.player.common.Playable
import com.zendevia.player.common.Progress
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

sealed class TrackingEvent() {

    abstract val playable: Playable?

    abstract val playId: String?

    internal abstract val requests: Set<TrackingRequest>

    private val uuid: String by lazy { UUID.randomUUID().toString() }

    /**
     * Events with a playable share an id per event type and playable id; only events without one
     * fall back to a random UUID, fixed for the instance by the lazy delegate.
     */
    val uniqueId: String
        get() = this::class.simpleName + (playable?.id ?: uuid)

    /**
     * Does nothing by default; subclasses override it to fill their requests.
     */
    open fun initialize(vastModel: VastModel? = null) {}

    abstract val isRepeatable: Boolean

    sealed class PlaybackEvent() : TrackingEvent() {
        override val requests = RequestQueue()

        data class OnPlaybackProgress(
            override val playable: Playable,
            override val playId: String?,
            val progress: Progress,
            val isMuted: Boolean
        ) : PlaybackEvent() {
            override val isRepeatable: Boolean = true

            override fun initialize(vastModel: VastModel?) {
                // Progress position is turned into the same "HH:MM:SS" text VAST uses, so only
                // offsets matching to the whole second fire; sub-second differences are dropped.
                val timePassed = millisToTimePassed(progress.current)
                // With no VAST model or no matching offsets, the URL list is null or empty and is
                // handed to buildRequests as is.
                val urls = vastModel?.progressEvents
                    ?.filter { it.offset == timePassed }
                    ?.map { it.url }
                requests.addAll(
                    EventTracker2.buildRequests(urls, eventName = "progress")
                )
            }

            // Formats a millisecond position as "HH:MM:SS" to match VAST progress offsets
            private fun millisToTimePassed(millis: Long): String {
                val hours = TimeUnit.MILLISECONDS.toHours(millis)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) -
                    TimeUnit.HOURS.toMinutes(hours)
                // Seconds are what remains after whole minutes and hours are removed, e.g. 3725000
                // ms gives 1 hour, 2 minutes, 5 seconds, "01:02:05".
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) -
                    TimeUnit.MINUTES.toSeconds(minutes) -
                    TimeUnit.HOURS.toSeconds(hours)
                // Locale.US keeps the digits ASCII so the string compares equal to VAST offsets on
                // any device locale.
                return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
            }
        }
    }

    sealed class Interactions() : VisitorEvent() {

        data class SubmitPollResponse(
            override val playable: Playable?,
            override val playId: String?,
            val interactionsResponse: String,
            val livestreamPayload: Map<String, Any>? = null
        ) : Interactions() {
            override val isRepeatable: Boolean = true

            override fun initialize(vastModel: VastModel?) {
                EventTracker2.addPixelRequest(interaction = this, name = EVENT_NAME) {
                    add(INTERACTION_RESPONSE, interactionsResponse)
                    // The livestream payload is added after the fixed fields, so its entries come
                    // last in the request.
                    if (livestreamPayload != null) {
                        add(livestreamPayload)
                    }
                }
            }

            companion object {
                const val EVENT_NAME: String = "engagement:submit_poll_response"
                private const val INTERACTION_RESPONSE = "interaction_response"
            }
        }

        data class SubmitQuestionResponse(
            override val playable: Playable?,
            override val playId: String?,
            val livestreamPayload: Map<String, Any>? = null
        ) : Interactions() {
            override val isRepeatable: Boolean = true

            override fun initialize(vastModel: VastModel?) {
                EventTracker2.addPixelRequest(interaction = this, name = EVENT_NAME) {
                    // Both email flags are always sent as false for question responses.
                    add(EMAIL_REQUIRED, false)
                    add(EMAIL_SUPPLIED, false)
                    if (livestreamPayload != null) {
                        add(livestreamPayload)
                    }
                }
            }

            companion object {
                const val EVENT_NAME = "engagement:submit_question_response"
                private const val EMAIL_REQUIRED = "email_required"
                private const val EMAIL_SUPPLIED = "email_supplied"
            }
        }
    }
}
