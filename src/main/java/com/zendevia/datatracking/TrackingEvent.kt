/*
 * Models every trackable analytics event as a sealed hierarchy whose instances collect outgoing
 * requests in a RequestQueue. The flow runs like this: a caller builds an event and calls
 * initialize, optionally passing a VastModel. initialize then fills the queue with VAST pixel
 * requests from EventTracker2.createRequests, a backend EndpointRequest, or a named pixel request
 * whose parameters are set in a builder lambda. Requests are later drawn one at a time through
 * getNextRequest. isReported marks an instance as sent, and resetIfRepeatable clears that flag and
 * resets the queue, but only for events whose isRepeatable is true. uniqueId pairs the concrete
 * class name with the playable id, or with a per-instance random UUID when there is no playable.
 */
package com.zendevia.datatracking

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Streamable
import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.EventTracker2
import com.zendevia.datatracking.internal.common.addPixelRequest
import com.zendevia.datatracking.internal.request.EndpointRequest
import com.zendevia.datatracking.internal.request.PixelRequestBuilder
import com.zendevia.datatracking.internal.request.TrackingRequest
import com.zendevia.datatracking.internal.utility.PlayerLayoutFormatter
import com.zendevia.datatracking.internal.utility.RequestQueue
import com.zendevia.player.common.Playable
import com.zendevia.player.common.Progress
import com.zendevia.player.lifecycle.PlayerEvent
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Class with all the events that can be tracked. Each event builds its pixel requests in
 * initialize; isRepeatable marks whether the event may be sent more than once.
 */
sealed class TrackingEvent {

    /**
     * Null for events not tied to a video, such as the session and feed objects and
     * TrackPurchaseEvent. When present, its id becomes the suffix of uniqueId.
     */
    abstract val playable: Playable?

    abstract val playId: String?

    var isReported: Boolean = false

    /**
     * PlaybackEvent and VisitorEvent each create this queue per instance, so every concrete event
     * owns one. The object singletons have exactly one instance, so their one queue and their
     * isReported flag are shared by every place that reports them. In the shown code, only
     * resetIfRepeatable clears isReported.
     */
    internal abstract val requests: RequestQueue

    /**
     * The nullable result comes straight from RequestQueue.getNext. The method is protected, so
     * only subclasses can draw from the queue directly.
     */
    protected fun getNextRequest(): TrackingRequest? = requests.getNext()

    /**
     * Reopens a repeatable event so it can be sent again, by clearing isReported and handing the
     * queue to RequestQueue.reset. For events whose isRepeatable is false, such as
     * OnVideoStartedPlaying or OnVideoGoneFullscreen, it returns at once and leaves both
     * untouched.
     */
    internal fun resetIfRepeatable() {
        if (!isRepeatable) return

        isReported = false
        requests.reset()
    }

    /**
     * Created on the first read of uniqueId when playable is null, then kept for the life of this
     * instance, so repeated reads give the same id. For object events like SessionCreated, that
     * means one id for the whole process.
     */
    private val uuid: String by lazy { UUID.randomUUID().toString() }

    /**
     * Simple class name followed directly by the playable id, or by the random uuid when playable
     * is null. Example: OnVideoStartedPlaying for a playable with id "v7" gives
     * "OnVideoStartedPlayingv7", so two such events for that playable share an id.
     * FeedCreationImpression gives "FeedCreationImpression" followed by a UUID string.
     */
    val uniqueId: String
        get() = this::class.simpleName + (playable?.id ?: uuid)

    /**
     * Specifies whether this tracking event can be repeated or not.
     */
    open val isRepeatable: Boolean = false

    /**
     * Validates if tracking [TrackingEvent] is able to be reported.
     */
    open val canBeReported: Boolean = true

    /**
     * Function that initialize [TrackingRequest] which will be reported
     * @param vastModel could be [VastModel] required for some events to create pixel requests based on [VastModel]
     */
    open fun initialize(vastModel: VastModel? = null) {}

    /**
     * Root sealed class for all tracking events related to video playback.
     */
    sealed class PlaybackEvent : TrackingEvent() {
        /**
         * One queue per PlaybackEvent instance. Data-class equality ignores this queue and
         * isReported, because both live in the class body rather than in a primary constructor.
         */
        override val requests = RequestQueue()


        /**
         * [PlaybackEvent] which occurred when user started playing a playable in the feed
         */
        data class OnVideoStartedPlaying(override val playable: Playable, override val playId: String?) : PlaybackEvent() {

            companion object {
                private const val NAME = "video_started_playing"

                /**
                 * Inserts the playable id into the view endpoint path unchanged, with no escaping.
                 * Example: id "42" gives "/api/videos/42/views".
                 */
                private fun getEndPoint(id: String): String =
                    "/api/videos/$id/views"
            }

            // Declared as var, so it can be changed after construction, but it starts false. Until
            // it is changed, resetIfRepeatable leaves this event reported once it has been sent.
            override var isRepeatable: Boolean = false

            // Adds the view endpoint request first and the VAST start pixels after it, so the
            // endpoint request is queued ahead of the VAST ones.
            override fun initialize(vastModel: VastModel?) {
                val endpoint = getEndPoint(playable.id)
                val trackingRequest = EndpointRequest(endpoint)
                requests.add(trackingRequest)

                // vastModel may be null here. The possibly null list of start URLs is passed
                // straight to createRequests, and whatever list it returns is added.
                val vastTrackingRequests = EventTracker2.createRequests(vastModel?.startTrackingUrls, "start")
                requests.addAll(vastTrackingRequests)
            }
        }

        /**
         * [PlaybackEvent] which occurred after video was ended.
         */
        data class PlaybackEnded(
            override val playable: Playable,
            override val playId: String?,
            val currentProgress: Long
        ) : PlaybackEvent() {

            /**
             * Repeatable, so after resetIfRepeatable the same instance can report completion
             * again.
             */
            override val isRepeatable: Boolean = true

            companion object {

                private const val EVENT_NAME = "engagement:watch_video"
            }

            override fun initialize(vastModel: VastModel?) {
                // The VAST complete pixels are queued before the engagement pixel built below.
                val vastTrackingRequests = EventTracker2.createRequests(vastModel?.completeUrls, "complete")
                requests.addAll(vastTrackingRequests)

                // The lambda adds a layout parameter only when PlayerLayoutFormatter returns a
                // non-null value for that state, so a missing layout leaves the key out instead of
                // sending null. Both the initial and the current layout are read from the playable
                // when the lambda runs.
                EventTracker2.addPixelRequest(this, EVENT_NAME, {
                    PlayerLayoutFormatter.format(state = playable.initialVideoPlayerLayoutState())?.let { paramValue ->
                        addParam("initial_player_layout", paramValue)
                    }

                    PlayerLayoutFormatter.format(state = playable.currentVideoPlayerLayoutState())?.let { paramValue ->
                        addParam("player_layout", paramValue)
                    }
                })
            }
        }

        /**
         * Class that represents different events which will be triggered on video playing process.
         * E.g. user playing the video is on progress 25%, 50%, 75%, 90%
         */
        data class OnPlaybackQuartile(
            override val playable: Playable,
            override val playId: String?,
            val event: PlayerEvent.OnProgress
        ) : PlaybackEvent() {

            override val isRepeatable: Boolean = true

            /**
             * Picks the VAST list that matches the quartile carried by event and queues every
             * request built from it.
             */
            override fun initialize(vastModel: VastModel?) {
                val trackingRequests = getProperRequests(vastModel)
                requests.addAll(trackingRequests)
            }

            /**
             * Maps each progress step to a VAST list and event name. The first quartile goes to
             * firstQuartile, the second to midpoint, the third to thirdQuartile, and the last 90
             * percent to completeUrls under "complete", the same list PlaybackEnded sends. The
             * when has no else branch, so it compiles only while these four cases cover every
             * OnProgress; a new subtype needs a branch here.
             */
            private fun getProperRequests(vastModel: VastModel?): List<TrackingRequest?> =
                when (event) {
                    is PlayerEvent.OnProgress.OnFirstQuartile -> EventTracker2.createRequests(vastModel?.firstQuartileTrackingUrls, "firstQuartile")
                    is PlayerEvent.OnProgress.OnSecondQuartile -> EventTracker2.createRequests(vastModel?.midpointTrackingUrls, "midpoint")
                    is PlayerEvent.OnProgress.OnThirdQuartile -> EventTracker2.createRequests(vastModel?.thirdQuartileTrackingUrls, "thirdQuartile")
                    is PlayerEvent.OnProgress.OnLast90PercentOfTheVideo -> EventTracker2.createRequests(vastModel?.completeUrls, "complete")
                }
        }

        /**
         * Class that represents event called when user interacts with the video.
         */
        data class OnUserEngagedWithIntractableVideo(
            override val playable: Playable,
            override val playId: String?
        ) : PlaybackEvent() {

            companion object {
                private const val EVENT_NAME = "engagement:interactable_engaged_view"
            }

            override val isRepeatable: Boolean = true

            override fun initialize(vastModel: VastModel?) {
                // The payload is cast to FeedElement, so a payload of any other type throws
                // ClassCastException before anything is queued. Only a Streamable payload gets the
                // VAST impression and creativeView requests; every payload that passes the cast
                // still gets the engagement pixel below.
                if ((playable.payload as FeedElement) is Streamable) {
                    val impressionRequests = EventTracker2.createRequests(vastModel?.impressionUrls, "impression")
                    requests.addAll(impressionRequests)

                    val creativeViewRequests = EventTracker2.createRequests(vastModel?.creativeViewUrls, "creativeView")
                    requests.addAll(creativeViewRequests)
                }

                // Uses the same optional layout parameters as PlaybackEnded, under the
                // interactable engagement event name.
                EventTracker2.addPixelRequest(this, EVENT_NAME, {
                    PlayerLayoutFormatter.format(state = playable.initialVideoPlayerLayoutState())?.let { paramValue ->
                        addParam("initial_player_layout", paramValue)
                    }

                    PlayerLayoutFormatter.format(state = playable.currentVideoPlayerLayoutState())?.let { paramValue ->
                        addParam("player_layout", paramValue)
                    }
                })
            }
        }

        /**
         * Class that represent the amount of different videos watched by user.
         */
        data class OnWatchedVideoCounterChanged(val counter: Int) : PlaybackEvent() {

            /**
             * Repeatable, so resetIfRepeatable clears the flag and the queue of an instance that
             * has already been sent.
             */
            override val isRepeatable: Boolean = true

            /**
             * Declared in the body rather than in the constructor, so both start null. Two events
             * with the same counter are therefore equal whatever these fields hold.
             */
            override var playable: Playable? = null
            override var playId: String? = null

            companion object {
                private const val WATCHED_10_VIDEOS_EVENT_TYPE = "engagement:watch_10_videos_reached"
                private const val WATCHED_20_VIDEOS_EVENT_TYPE = "engagement:watch_20_videos_reached"
                private const val WATCHED_30_VIDEOS_EVENT_TYPE = "engagement:watch_30_videos_reached"
                private const val WATCHED_40_VIDEOS_EVENT_TYPE = "engagement:watch_40_videos_reached"
            }

            override fun initialize(vastModel: VastModel?) {
                // Only the exact milestones 10, 20, 30 and 40 map to an event name. Any other
                // count, such as 15 or 50, yields null.
                val eventName: String? = when (counter) {
                    10 -> WATCHED_10_VIDEOS_EVENT_TYPE
                    20 -> WATCHED_20_VIDEOS_EVENT_TYPE
                    30 -> WATCHED_30_VIDEOS_EVENT_TYPE
                    40 -> WATCHED_40_VIDEOS_EVENT_TYPE
                    else -> null
                }
                // For a non-milestone count the queue stays empty, so the event has nothing to
                // send. The check also smart-casts eventName to a non-null String for the call.
                if (!eventName.isNullOrEmpty()) {
                    EventTracker2.addPixelRequest(this, eventName)
                }
            }
        }

        /**
         * Tracks a playback position against the VAST progress offsets. The match only works at
         * the granularity of whole seconds.
         */
        data class OnPlaybackProgress(
            override val playable: Playable,
            override val playId: String?,
            val progress: Progress,
            val isMuted: Boolean
        ) : PlaybackEvent() {
            override val isRepeatable: Boolean = true

            override fun initialize(vastModel: VastModel?) {
                // Turns the current position into an HH:MM:SS string. That string is compared for
                // exact equality with each VAST progress offset, so only offsets written in this
                // zero-padded form can ever match.
                val timePassed = millisToTimePassed(progress.current)
                // With no VAST model or no matching offsets, the URL list is null or empty and is
                // handed to createRequests as is.
                val urls = vastModel?.progressEvents
                    ?.filter { it.offset == timePassed }
                    ?.map { it.url }
                // Several progress entries may share one offset. All their URLs are collected and
                // passed to a single createRequests call.
                requests.addAll(
                    EventTracker2.createRequests(urls, eventName = "progress")
                )
            }

            // Formats a millisecond position as "HH:MM:SS" to match VAST progress offsets
            private fun millisToTimePassed(millis: Long): String {
                // Worked example with millis 3,725,999: hours is 1, minutes is 62 - 60 = 2, and
                // seconds is 3725 - 120 - 3600 = 5, giving "01:02:05". The milliseconds are
                // truncated, so every position within that second produces the same string.
                val hours = TimeUnit.MILLISECONDS.toHours(millis)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) -
                    TimeUnit.HOURS.toMinutes(hours)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) -
                    TimeUnit.MINUTES.toSeconds(minutes) -
                    TimeUnit.HOURS.toSeconds(hours)
                // Locale.US keeps ASCII digits whatever the device locale is. %02d only pads, so
                // 100 hours prints as "100" and widens the string.
                return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
            }
        }
    }

    /**
     * Interaction submissions. They use VisitorEvent's per-instance queue and add no state of
     * their own.
     */
    sealed class Interactions() : VisitorEvent() {

        data class SubmitPollResponse(
            override val playable: Playable?,
            override val playId: String?,
            val interactionsResponse: String,
            val livestreamPayload: Map<String, Any>? = null
        ) : Interactions() {
            override val isRepeatable: Boolean = true

            override fun initialize(vastModel: VastModel?) {
                // Sends the poll answer under interaction_response. When a livestream payload is
                // given, its keys are merged in after the answer; with a null payload, no payload
                // keys are added.
                EventTracker2.addPixelRequest(trackingEvent = this, eventName = EVENT_NAME) {
                    addParam(INTERACTION_RESPONSE, interactionsResponse)
                    if (livestreamPayload != null) {
                        addParams(livestreamPayload)
                    }
                }
            }

            companion object {
                /**
                 * Public, so code outside this class can refer to the poll response event name.
                 */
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
                EventTracker2.addPixelRequest(trackingEvent = this, eventName = EVENT_NAME) {
                    // Both email flags are always sent as false; this class has no field that
                    // could change them.
                    addParam(EMAIL_REQUIRED, false)
                    addParam(EMAIL_SUPPLIED, false)
                    if (livestreamPayload != null) {
                        addParams(livestreamPayload)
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

    sealed class VisitorEvent : TrackingEvent() {
        companion object {
            const val FIELD_VIDEO_POSTER_ID = "_video_poster_id"
        }

        /**
         * VisitorEvent's own queue. The subclasses under Interactions, Livestream and Shopping use
         * this queue too.
         */
        override val requests = RequestQueue()

        data class CtaClicked internal constructor(
            override val playable: Playable?,
            override val playId: String?,
            val id: String,
            val actionUrl: String,
            val actionType: String,
            val trackUrl: String
        ) : VisitorEvent() {

            override val isRepeatable = true

            override fun initialize(vastModel: VastModel?) {
                // Builds the CTA pixel from the action type, action URL and video id.
                // video_play_id is the wall-clock time in milliseconds when the lambda runs, not
                // the playId field, so two builds a millisecond apart send different values.
                addPixelRequest(EVENT_NAME) {
                    addParam(FIELD_ACTION_TYPE, actionType)
                    addParam(FIELD_ACTION_URL, actionUrl)
                    addParam("_video_id", id)
                    addParam("video_play_id", System.currentTimeMillis().toString())
                }
                // VAST click tracking and click-through pixels
                val clickTrackingEvents =
                    EventTracker2.createRequests(vastModel?.clickTrackingUrls, "click") +
                            EventTracker2.createRequests(vastModel?.clickThroughUrls, "click")
                // The click tracking and click-through lists are concatenated and both are named
                // "click", so an empty list on either side just shortens the combined result.
                requests.addAll(clickTrackingEvents)
            }

            companion object {
                private const val EVENT_NAME = "engagement:click_cta"
                private const val FIELD_ACTION_URL = "action_url"
                private const val FIELD_ACTION_TYPE = "action_type"
            }
        }

        data class CtaVisited internal constructor(
            override val playable: Playable?,
            override val playId: String?,
            val id: String,
            val variant: String
        ) : VisitorEvent() {

            override val isRepeatable = true

            override fun initialize(vastModel: VastModel?) {
                // variant is sent exactly as given. As in CtaClicked, video_play_id comes from the
                // current time rather than from playId.
                addPixelRequest(EVENT_NAME) {
                    addParam("_video_id", id)
                    addParam("variant", variant)
                    addParam("video_play_id", System.currentTimeMillis().toString())
                }
            }

            companion object {
                private const val EVENT_NAME = "engagement:create_cta_impression"
            }
        }

        /**
         * Singleton event, so its isReported flag, queue and uniqueId are shared by every caller.
         * Because it is repeatable, resetIfRepeatable can reopen it.
         */
        object EmbedInstanceCreatedImpression : VisitorEvent() {
            override val playable: Playable? = null
            override val playId: String? = null
            override val isRepeatable = true

            override fun initialize(vastModel: VastModel?) {
                // Requests the pixel with only the event name; no parameter lambda is given.
                addPixelRequest(EVENT_NAME)
            }

            private const val EVENT_NAME = "feed:create_embed_instance"
        }

        /**
         * Follows the same singleton pattern as EmbedInstanceCreatedImpression, for the feed
         * creation pixel.
         */
        object FeedCreationImpression : VisitorEvent() {
            override val isRepeatable = true

            override val playable: Playable? = null
            override val playId: String? = null

            override fun initialize(vastModel: VastModel?) {
                addPixelRequest(EVENT_NAME)
            }

            private const val EVENT_NAME = "feed:create_feed_impression"
        }

        /**
         * Singleton session start pixel. Its reported state carries over between uses until
         * resetIfRepeatable clears it.
         */
        object SessionCreated : VisitorEvent() {
            private const val EVENT_NAME = "session:session_create"

            override val playId: String? = null
            override val playable: Playable? = null
            override val isRepeatable: Boolean = true
            override fun initialize(vastModel: VastModel?) {
                EventTracker2.addPixelRequest(
                    trackingEvent = this,
                    eventName = EVENT_NAME,
                )
            }
        }

        data class OnVideoMute(
            override val playable: Playable,
            override val playId: String?,
            private val isMuted: Boolean,
        ) : VisitorEvent() {

            override val isRepeatable: Boolean = true

            /**
             * The local requests val shadows the queue property, so the labeled this@OnVideoMute
             * is needed to reach the event's own queue.
             */
            override fun initialize(vastModel: VastModel?) {
                val requests = getProperRequests(vastModel)
                this@OnVideoMute.requests.addAll(requests)
            }

            private fun getProperRequests(vastModel: VastModel?): List<TrackingRequest> {
                // true selects the mute URLs with the name "mute", and false selects the unmute
                // URLs with "unmute". The pair carries the list and its name together into the
                // single createRequests call.
                val urls = if (isMuted) {
                    vastModel?.muteUrls to "mute"
                } else {
                    vastModel?.unmuteUrls to "unmute"
                }
                return EventTracker2.createRequests(
                    adUrls = urls.first,
                    eventName = urls.second
                )
            }
        }

        /**
         * Does the same work as PlaybackEnded on the visitor side: it queues the complete pixels
         * plus an engagement:watch_video pixel with layout parameters.
         */
        data class OnVideoCompleted(
            override val playable: Playable,
            override val playId: String?,
        ) : VisitorEvent() {

            override val isRepeatable: Boolean = true

            override fun initialize(vastModel: VastModel?) {
                val completeRequests = EventTracker2.createRequests(
                    adUrls = vastModel?.completeUrls,
                    eventName = "complete"
                )
                // The VAST complete requests go in before the engagement pixel.
                requests.addAll(completeRequests)

                EventTracker2.addPixelRequest(
                    trackingEvent = this,
                    eventName = EVENT_NAME,
                    requestParams = {
                        val initialLayout = PlayerLayoutFormatter.format(playable.initialVideoPlayerLayoutState())
                        if (initialLayout != null) {
                            addParam("initial_player_layout", initialLayout)
                        }
                        val currentLayout = PlayerLayoutFormatter.format(playable.currentVideoPlayerLayoutState())
                        if (currentLayout != null) {
                            addParam("player_layout", currentLayout)
                        }
                    }
                )
            }

            companion object {
                private const val EVENT_NAME = "engagement:watch_video"
            }
        }

        /**
         * Nested in VisitorEvent but extends PlaybackEvent, so it uses PlaybackEvent's queue. It
         * is not repeatable, so once reported it stays reported through resetIfRepeatable.
         */
        data class OnVideoGoneFullscreen(
            override val playable: Playable,
            override val playId: String?,
        ) : PlaybackEvent() {

            override val isRepeatable: Boolean = false

            override fun initialize(vastModel: VastModel?) {
                val goneFullscreenRequests = EventTracker2.createRequests(
                    adUrls = vastModel?.fullscreenUrls,
                    eventName = "fullscreen"
                )
                requests.addAll(goneFullscreenRequests)
            }
        }

        /**
         * isRepeatable is a constructor parameter defaulting to false, so callers choose it per
         * instance. As a data-class property, it also takes part in equals and hashCode.
         */
        data class OnVideoCreativeView(
            override val playable: Playable,
            override val playId: String?,
            override val isRepeatable: Boolean = false,
        ) : PlaybackEvent() {

            override fun initialize(vastModel: VastModel?) {
                val creativeViewRequests = EventTracker2.createRequests(
                    adUrls = vastModel?.creativeViewUrls,
                    eventName = "creativeView"
                )
                requests.addAll(creativeViewRequests)
            }
        }

        /**
         * Follows the same pattern as OnVideoCreativeView. playId defaults to null as well, so
         * callers may pass only the playable.
         */
        data class OnVideoImpression(
            override val playable: Playable,
            override val playId: String? = null,
            override val isRepeatable: Boolean = false,
        ) : PlaybackEvent() {

            override fun initialize(vastModel: VastModel?) {
                val impressionRequests = EventTracker2.createRequests(
                    adUrls = vastModel?.impressionUrls,
                    eventName = "impression"
                )
                requests.addAll(impressionRequests)
            }
        }

        /**
         * Singleton pause pixel, sharing its state across all callers like the other object
         * events.
         */
        object SessionPaused : VisitorEvent() {

            override val isRepeatable: Boolean = true

            override val playId: String? = null

            override val playable: Playable? = null

            override fun initialize(vastModel: VastModel?) {
                EventTracker2.addPixelRequest(this, EVENT_NAME)
            }

            private const val EVENT_NAME = "session:session_pause"
        }

        /**
         * Singleton resume pixel, with the same shared state as SessionPaused.
         */
        object SessionResumed : VisitorEvent() {

            override val isRepeatable: Boolean = true

            override val playId: String? = null

            override val playable: Playable? = null

            override fun initialize(vastModel: VastModel?) {
                EventTracker2.addPixelRequest(this, EVENT_NAME)
            }

            private const val EVENT_NAME = "session:session_resume"
        }

        data class ShareButtonClicked(
            override val playable: Playable?,
            val id: String,
            val variant: String
        ) : VisitorEvent() {

            override val isRepeatable: Boolean = true

            /**
             * Has no constructor slot and a private setter, so it starts null and is not part of
             * equals.
             */
            override var playId: String? = null
                private set

            override fun initialize(vastModel: VastModel?) {
                EventTracker2.addPixelRequest(this, EVENT_NAME) {
                    // The request scope is always backed by the builder implementation
                    val builder = this as PixelRequestBuilder
                    builder.addParam("variant", variant)
                    builder.addParam("_video_id", id)
                }
            }

            companion object {
                private const val EVENT_NAME = "engagement:click_share_video"
            }
        }

        /**
         * Purchase event with no playable or playId. The constructor fields are private and are
         * only read to build the pixel and to compute equality.
         */
        data class TrackPurchaseEvent(
            private val orderId: String,
            private val value: Double?,
            private val currencyCode: String?,
            private val countryCode: String?,
            private val additionalInfo: Map<String, String>
        ) : VisitorEvent() {
            override var playId: String? = null
                private set
            override var playable: Playable? = null
                private set
            override val isRepeatable: Boolean = true

            /**
             * Compares the five constructor fields one by one. playId, playable, isReported and
             * the queue are ignored, which is the same set a generated data-class equals would
             * compare.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TrackPurchaseEvent) return false

                if (orderId != other.orderId) return false
                if (value != other.value) return false
                if (currencyCode != other.currencyCode) return false
                if (countryCode != other.countryCode) return false
                if (additionalInfo != other.additionalInfo) return false

                return true
            }

            /**
             * Combines the same five fields with the usual multiplier of 31, with each null field
             * contributing 0, so equal events always hash equally.
             */
            override fun hashCode(): Int {
                var result = orderId.hashCode()
                result = 31 * result + (value?.hashCode() ?: 0)
                result = 31 * result + (currencyCode?.hashCode() ?: 0)
                result = 31 * result + (countryCode?.hashCode() ?: 0)
                result = 31 * result + additionalInfo.hashCode()
                return result
            }

            override fun initialize(vastModel: VastModel?) {
                // VisitorEvent does not override initialize, so this call reaches TrackingEvent's
                // empty default.
                super.initialize(vastModel)
                addPixelRequest(EVENT_NAME) {
                    addParam(ORDER_ID, orderId)
                    // A null value, currency or country is sent as an empty string, so these keys
                    // are always present; a non-null value is passed as a Double. additionalInfo
                    // is merged in last.
                    addParam(VALUE, value ?: "")
                    addParam(CURRENCY, currencyCode ?: "")
                    addParam(COUNTRY, countryCode ?: "")
                    addParams(additionalInfo)
                }
            }

            companion object {
                private const val EVENT_NAME = "user:purchase"
                private const val ORDER_ID = "order_id"
                private const val VALUE = "value"
                private const val CURRENCY = "currency"
                private const val COUNTRY = "country"
            }
        }

        data class ThumbnailImpression(
            val feedElements: List<FeedElement>
        ) : VisitorEvent() {
            override var playId: String? = null
                private set
            override var playable: Playable? = null
                private set
            override val isRepeatable: Boolean = true

            /**
             * Builds one JSON object per feed element, holding its id, variant and poster id, in
             * list order. For example, three elements give a three-entry array.
             */
            private fun extractVideoPropertyJsonArray(): JSONArray {
                val feedElementsJsonArray = JSONArray()

                feedElements.forEach { feedElement ->
                    val feedElemJsonObj = JSONObject()

                    feedElemJsonObj.put("_video_id", feedElement.id)
                    feedElemJsonObj.put("variant", feedElement.variant)
                    feedElemJsonObj.put(
                        "_video_poster_id",
                        feedElement.posterId
                    )

                    feedElementsJsonArray.put(feedElemJsonObj)
                }
                return feedElementsJsonArray
            }

            override fun initialize(vastModel: VastModel?) {
                // An empty list queues nothing, so no thumbnail pixel is produced for it.
                if (feedElements.isEmpty()) {
                    return
                }

                addPixelRequest(EVENT_NAME) {
                    // The array is built when the lambda runs, from the feedElements list captured
                    // at construction.
                    val videoIds = extractVideoPropertyJsonArray()
                    addParam(FIELD_VIDEOS, videoIds)
                }
            }

            companion object {
                private const val FIELD_VIDEOS = "videos"
                private const val EVENT_NAME = "feed:create_thumbnail_impression"
            }
        }

        data class VideoClicked(
            override val playable: Playable?,
            val id: String,
            val variant: String,
            val videoPosterId: String,
            val viewPortIds: JSONArray
        ) : VisitorEvent() {
            override var playId: String? = null
                private set
            override val isRepeatable: Boolean = true

            override fun initialize(vastModel: VastModel?) {
                addPixelRequest(EVENT_NAME) {
                    addParam("_video_id", id)
                    addParam("variant", variant)
                    addParam("_video_poster_id", videoPosterId)
                    // The JSONArray object itself is passed under _viewport_video_ids; how it is
                    // serialized depends on addParam.
                    addParam(FIELD_VIEWPORT_VIDEO_IDS, viewPortIds)
                }
            }

            companion object {
                private const val EVENT_NAME = "feed:click_video"
                private const val FIELD_VIEWPORT_VIDEO_IDS = "_viewport_video_ids"
            }
        }

        /**
         * Base for the livestream events. playable appears in no constructor here, starts null and
         * can be set only from within this module; every livestream event is repeatable.
         */
        sealed class Livestream : VisitorEvent() {

            override var playable: Playable? = null
                internal set

            override val isRepeatable = true

            data class ClickedHighlightedProduct internal constructor(
                override val playId: String?,
                val livestreamPayload: Map<String, Any?>,
                val businessStoreId: String,
                val currencyCode: String
            ) : Livestream() {

                override fun initialize(vastModel: VastModel?) {
                    // player_layout is fixed to "fullscreen". The livestream payload is merged
                    // next, and the store id and currency code are added after it.
                    addPixelRequest(EVENT_NAME) {
                        addParam("player_layout", "fullscreen")
                        addParams(livestreamPayload)
                        addParam(BUSINESS_STORE_ID, businessStoreId)
                        addParam(CURRENCY_CODE, currencyCode)
                    }
                }

                companion object {
                    const val EVENT_NAME = "commerce:click_highlighted_product"
                    private const val BUSINESS_STORE_ID = "_business_store_id"
                    private const val CURRENCY_CODE = "currency_code"
                }
            }

            /**
             * Sent when a visitor clicks the heart button during a livestream.
             */
            data class SendHeart(override val playId: String?, val livestreamPayload: Map<String, Any>) : Livestream() {
                /**
                 * The layout is fixed to fullscreen and the livestream payload is merged in.
                 * SendChat, CountDownImpression and CountDownAddToCalendar build the same request;
                 * only the event name differs.
                 */
                override fun initialize(vastModel: VastModel?) {
                    addPixelRequest(
                        eventName = EVENT_NAME,
                        requestParams = {
                            val builder = this as PixelRequestBuilder
                            builder.addParam("player_layout", "fullscreen")
                            builder.addParams(livestreamPayload)
                        }
                    )
                }

                companion object {
                    const val EVENT_NAME = "livestream:click_heart"
                }
            }

            /**
             * Sent when a visitor sends a chat message during a livestream.
             */
            data class SendChat(override val playId: String?, val livestreamPayload: Map<String, Any>) : Livestream() {
                override fun initialize(vastModel: VastModel?) {
                    addPixelRequest(
                        eventName = EVENT_NAME,
                        requestParams = {
                            val builder = this as PixelRequestBuilder
                            builder.addParam("player_layout", "fullscreen")
                            builder.addParams(livestreamPayload)
                        }
                    )
                }

                companion object {
                    const val EVENT_NAME = "livestream:send_chat"
                }
            }

            /**
             * Queues the livestream's "progress" pixel request.
             */
            data class LivestreamProgress(val pixelUrl: String, override val playId: String?) : Livestream() {
                override fun initialize(vastModel: VastModel?) {
                    // Wraps the single pixel URL in a list so it goes through the same
                    // createRequests path as the VAST URLs.
                    val pixelRequests = EventTracker2.createRequests(adUrls = listOf(pixelUrl), eventName = "progress")
                    requests.addAll(pixelRequests)
                }
            }

            /**
             * Sent when the livestream countdown is shown.
             */
            data class CountDownImpression(override val playId: String?, val livestreamPayload: Map<String, Any>) : Livestream() {
                override fun initialize(vastModel: VastModel?) {
                    addPixelRequest(
                        eventName = EVENT_NAME,
                        requestParams = {
                            val builder = this as PixelRequestBuilder
                            builder.addParam("player_layout", "fullscreen")
                            builder.addParams(livestreamPayload)
                        }
                    )
                }

                companion object {
                    const val EVENT_NAME = "livestream:countdown_impression"
                }
            }

            /**
             * Sent when a visitor adds the upcoming livestream to a calendar from the countdown.
             */
            data class CountDownAddToCalendar(override val playId: String?, val livestreamPayload: Map<String, Any>) : Livestream() {
                override fun initialize(vastModel: VastModel?) {
                    addPixelRequest(
                        eventName = EVENT_NAME,
                        requestParams = {
                            val builder = this as PixelRequestBuilder
                            builder.addParam("player_layout", "fullscreen")
                            builder.addParams(livestreamPayload)
                        }
                    )
                }

                companion object {
                    const val EVENT_NAME = "livestream:countdown_add_to_calendar"
                }
            }

            data class StartActiveWatch(
                override val playId: String?,
                val livestreamPayload: Map<String, Any>,
            ) : Livestream() {

                override fun initialize(vastModel: VastModel?) {
                    // Calls addParam and addParams directly, with no cast to PixelRequestBuilder,
                    // unlike the other livestream events.
                    EventTracker2.addPixelRequest(
                        trackingEvent = this,
                        eventName = EVENT_NAME,
                        requestParams = {
                            addParam("player_layout", "fullscreen")
                            addParams(livestreamPayload)
                        }
                    )
                }

                companion object {
                    internal const val EVENT_NAME = "livestream:start_active_watch"
                }
            }
        }

        sealed class Shopping : VisitorEvent() {

            /**
             * Every shopping event is repeatable.
             */
            override val isRepeatable: Boolean = true

            /**
             * Nullable at this level because CreateProductListItemImpression may leave it null.
             * The other shopping events require a ProductPayload.
             */
            abstract val productPayload: ProductPayload?

            data class AddToCart(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any?>,
                val drawerState: EventTrackingDrawerState,
                val unitUrl: String,
                val ctaLabel: CtaLabel
            ) : Shopping() {

                override fun initialize(vastModel: VastModel?) {
                    // unit_url is added from unitUrl here and again from productPayload.toMap,
                    // which holds its own unit_url key, so which value is kept depends on how the
                    // builder treats repeated keys. The order is unit URL, layout, drawer state,
                    // CTA label, product fields, then feed item fields.
                    EventTracker2.addPixelRequest(this, EVENT_NAME) {
                        // The request scope is always backed by the builder implementation
                        val builder = this as PixelRequestBuilder
                        builder.addParam(UNIT_URL_KEY, unitUrl)
                        builder.addParam("player_layout", "fullscreen")
                        builder.addParam(DRAWER_STATE_KEY, drawerState.key)
                        builder.addParam(CTA_LABEL, ctaLabel.key)
                        builder.addParams(productPayload.toMap())
                        builder.addParams(feedItemPayload)
                    }
                }

                // key is the string sent under cta_label.
                enum class CtaLabel(val key: String) {
                    ADD_TO_CART("add_to_cart"), SHOP_NOW("shop_now")
                }

                companion object {
                    const val EVENT_NAME = "commerce:click_add_to_cart"
                    private const val CTA_LABEL = "cta_label"
                }
            }

            /**
             * Tracks the click on a product card event.
             *
             * @property playable The playable associated with the product card click event.
             * @property playId The identifier of the play associated with the product card click event.
             * @property productPayload The payload containing information about the product
             * @property feedItemPayload The payload containing information about the feed item.
             * @property isCustomProductCard Flag indicating whether the click occurred on a custom product card.
             */
            data class ClickProductCard(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any?>,
                val isCustomProductCard: Boolean
            ) : TrackingEvent.VisitorEvent.Shopping() {

                override fun initialize(vastModel: VastModel?) {
                    // The bare cast throws ClassCastException unless the scope is a
                    // PixelRequestBuilder. is_custom_product_card is sent as a Boolean, between
                    // the product fields and the feed item fields.
                    EventTracker2.addPixelRequest(
                        trackingEvent = this,
                        eventName = EVENT_NAME,
                        requestParams = {
                            this as PixelRequestBuilder
                            // Custom fields
                            addParam("player_layout", "fullscreen")
                            addParams(productPayload.toMap())
                            addParam(FIELD_IS_CUSTOM_PRODUCT_CARD, isCustomProductCard)
                            addParams(feedItemPayload)
                        }
                    )
                }

                companion object {
                    const val EVENT_NAME = "commerce:click_product_card"
                    const val FIELD_IS_CUSTOM_PRODUCT_CARD = "is_custom_product_card"
                }
            }


            /**
             * Tracks the click on a product list item event.
             *
             * @property playable The playable associated with the product list item click event.
             * @property playId The identifier of the play associated with the product list item click event.
             * @property productPayload The payload containing information about the product.
             * @property feedItemPayload The payload containing information about the feed item.
             */
            data class ClickProductListItem(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any?>,
            ) : TrackingEvent.VisitorEvent.Shopping() {

                override fun initialize(vastModel: VastModel?) {
                    // Sends the same fields as ClickProductCard, without the custom-card flag.
                    EventTracker2.addPixelRequest(
                        trackingEvent = this,
                        eventName = EVENT_NAME,
                        requestParams = {
                            this as PixelRequestBuilder
                            // Custom fields
                            addParam("player_layout", "fullscreen")
                            addParams(productPayload.toMap())
                            addParams(feedItemPayload)
                        }
                    )
                }

                companion object {
                    const val EVENT_NAME = "commerce:click_product_list_item"
                    const val FIELD_IS_CUSTOM_PRODUCT_CARD = "is_custom_product_card"
                }
            }

            /**
             * Tracks the click on a PDP link event.
             *
             * @property playable The playable associated with the PDP link click event.
             * @property playId The identifier of the play associated with the PDP link click event.
             * @property productPayload The payload containing information about the product.
             * @property feedItemPayload The payload containing information about the feed item.
             * @property drawerState The state of the event tracking drawer.
             * @property url The URL of the PDP link.
             */
            data class ClickPdpLink(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any?>,
                val drawerState: EventTrackingDrawerState,
                val url: String?
            ) : TrackingEvent.VisitorEvent.Shopping() {

                override fun initialize(vastModel: VastModel?) {
                    // A null url is sent as an empty string. As in AddToCart, productPayload.toMap
                    // then supplies a second unit_url.
                    EventTracker2.addPixelRequest(
                        trackingEvent = this,
                        eventName = EVENT_NAME,
                        requestParams = {
                            this as PixelRequestBuilder
                            // Custom fields
                            addParam("player_layout", "fullscreen")
                            addParam("unit_url", url ?: "")
                            addParam("drawer_state", drawerState.key)
                            addParams(productPayload.toMap())
                            addParams(feedItemPayload)
                        }
                    )
                }

                companion object {
                    const val EVENT_NAME = "commerce:click_pdp_link"
                }
            }

            /**
             * The click on shopping bag event.
             */
            data class ClickShoppingBag(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any?>,
            ) : Shopping() {
                companion object {
                    const val EVENT_NAME = "commerce:click_shopping_bag"
                }

                override fun initialize(vastModel: VastModel?) {
                    // Feed item fields go in before the product fields here, the reverse of most
                    // shopping events. The order matters only when the two maps share a key.
                    addPixelRequest(EVENT_NAME) {
                        val builder = this as PixelRequestBuilder
                        builder.addParam("player_layout", "fullscreen")
                        builder.addParams(feedItemPayload)
                        builder.addParams(productPayload.toMap())
                    }
                }
            }

            /**
             * The click on shopping cart event.
             */
            data class ClickShoppingCart(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any?>,
            ) : Shopping() {

                companion object {
                    const val EVENT_NAME = "commerce:click_shopping_cart"
                }

                override fun initialize(vastModel: VastModel?) {
                    // Uses the same field order as ClickShoppingBag, with feed item fields first.
                    addPixelRequest(EVENT_NAME) {
                        val builder = this as PixelRequestBuilder
                        builder.addParam("player_layout", "fullscreen")
                        builder.addParams(feedItemPayload)
                        builder.addParams(productPayload.toMap())
                    }
                }
            }

            /**
             * The product card impression event.
             */
            data class CreateProductCardImpression(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any?>,
            ) : Shopping() {

                companion object {
                    const val EVENT_NAME = "commerce:create_product_card_impression"
                }

                override fun initialize(vastModel: VastModel?) {
                    // Adds the product fields before the feed item fields, as most shopping events
                    // do.
                    addPixelRequest(EVENT_NAME) {
                        val builder = this as PixelRequestBuilder
                        builder.addParam("player_layout", "fullscreen")
                        builder.addParams(productPayload.toMap())
                        builder.addParams(feedItemPayload)
                    }
                }
            }

            /**
             * Tracks the impression of an item in the product list.
             *
             * @param playable active playable content.
             * @param playId playId of the video.
             * @param feedItemPayload feed item payload generated from feed item data.
             * @param productListPayload product list payload generated from the collection of products.
             * @param productPayload data pair of product selected from the product list.
             */

            data class CreateProductListItemImpression(
                override val playable: Playable?,
                override val playId: String?,
                val feedItemPayload : Map<String, Any?>,
                val productListPayload : List<Map<String, Any?>>,
                override val productPayload: ProductPayload? = null
            ): Shopping() {
                /**
                 * Sends the product list inside event_properties rather than as top-level fields.
                 */
                override fun initialize(vastModel: VastModel?) {
                    EventTracker2.addPixelRequest(
                        this, EVENT_NAME,
                        {
                            addParam("player_layout", "fullscreen")

                            // Merges the product list into the existing event properties
                            (if(parameters.containsKey("event_properties")) {
                                // An existing event_properties value must be a String holding a
                                // JSON object. A value of another type throws ClassCastException,
                                // and malformed JSON throws JSONException.
                                JSONObject(parameters["event_properties"] as String)
                            } else JSONObject()).apply {
                                // put replaces any products key already present. Example: an
                                // existing {"a":1} with two product maps becomes
                                // {"a":1,"products":[{...},{...}]}, while an empty list gives an
                                // empty products array.
                                put("products", JSONArray().apply {
                                    productListPayload.forEach {
                                        put(JSONObject(it))
                                    }
                                })
                                // Written back as a string, so the next read with the String cast
                                // above still works.
                                parameters["event_properties"] = this.toString()
                            }

                            // Feed item fields are added last, so with an addParams that
                            // overwrites, a feed key named player_layout or event_properties would
                            // replace the value set above.
                            addParams(feedItemPayload)
                        })
                }

                companion object {
                    const val EVENT_NAME: String = "commerce:product_list_item_impression"
                }
            }

            /**
             * Tracks the dismissal of the product summary.
             *
             * @param playable active playable content.
             * @param playId playId of the video.
             * @param feedItemPayload feed item payload generated from feed item data.
             * @param productPayload data pair of product selected from the product list.
             * @param drawerState current state of the drawer.
             */

            data class DismissProductSummary(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload : Map<String, Any?>,
                val drawerState: EventTrackingDrawerState
            ): Shopping() {
                override fun initialize(vastModel: VastModel?) {
                    EventTracker2.addPixelRequest(
                        this, EVENT_NAME,
                        {
                            addParam("player_layout", "fullscreen")
                            // drawer_state is added before the product and feed item maps.
                            addParam("drawer_state", drawerState.key)
                            addParams(productPayload.toMap())
                            addParams(feedItemPayload)
                        })
                }

                companion object {
                    const val EVENT_NAME: String = "commerce:dismiss_product_summary"
                }
            }

            /**
             * Tracks the impression of a highlighted product card.
             *
             * @param playable active playable content.
             * @param playId playId of the video.
             * @param productPayload data pair of product.
             * @param feedItemPayload feed item payload generated from feed item data.
             */

            data class HighLightProductCardImpression(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload : Map<String, Any?>
            ): Shopping() {
                override fun initialize(vastModel: VastModel?) {
                    EventTracker2.addPixelRequest(
                        this, EVENT_NAME,
                        {
                            // Follows the usual shopping order: fixed layout, then product fields,
                            // then feed item fields.
                            addParam("player_layout", "fullscreen")
                            addParams(productPayload.toMap())
                            addParams(feedItemPayload)
                        })
                }

                companion object {
                    const val EVENT_NAME: String = "commerce:highlighted_product_impression"
                }
            }

            data class ProductCardImpression(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any?>
            ) : Shopping() {
                override fun initialize(vastModel: VastModel?) {
                    EventTracker2.addPixelRequest(this, EVENT_NAME, {
                        val builder = this as PixelRequestBuilder
                        builder.addParam("player_layout", "fullscreen")
                        // Custom payloads are added in this order, so if a key repeats, which
                        // value is kept depends on how addParams treats repeats;
                        // feedItemPayload comes last.
                        builder.addParams(productPayload.toMap())
                        builder.addParams(feedItemPayload)
                    })
                }

                companion object {
                    const val EVENT_NAME = "commerce:product_card_impression"
                }
            }

            data class ProductDetailsImpression(
                override val playable: Playable?,
                override val playId: String?,
                override val productPayload: ProductPayload,
                val feedItemPayload: Map<String, Any?>
            ) : Shopping() {

                override fun initialize(vastModel: VastModel?) {
                    EventTracker2.addPixelRequest(this, EVENT_NAME, {
                        val builder = this as PixelRequestBuilder
                        // Uses the same field order as ProductCardImpression, under the product
                        // detail event name.
                        builder.addParam("player_layout", "fullscreen")
                        builder.addParams(productPayload.toMap())
                        builder.addParams(feedItemPayload)
                    })
                }

                companion object {
                    const val EVENT_NAME = "commerce:product_detail_impression"
                }
            }

            /**
             * quantity is held as a String and passes through toMap unchanged; unitAmount stays a
             * Double.
             */
            data class ProductPayload(
                val productId: String,
                val productName: String,
                val unitId: String,
                val unitUrl: String,
                val unitAmount: Double,
                val currencyCode: String,
                val quantity: String,
                val variantOptions: Map<String, String>,
                val businessStoreId: String
            ) {

                /**
                 * Flattens the product into nine parameter keys, with variantOptions wrapped as a
                 * nested JSONObject. Example: variantOptions {size=M} becomes variant_options
                 * {"size":"M"}. The unit_url and currency_code keys here match keys that some
                 * events also add on their own.
                 */
                fun toMap(): Map<String, Any> = mapOf(
                    PRODUCT_ID to productId,
                    PRODUCT_NAME to productName,
                    UNIT_ID to unitId,
                    UNIT_URL to unitUrl,
                    UNIT_AMOUNT to unitAmount,
                    CURRENCY_CODE to currencyCode,
                    QUANTITY to quantity,
                    VARIANT_OPTIONS to JSONObject(variantOptions),
                    BUSINESS_STORE_ID to businessStoreId
                )

                companion object {
                    private const val PRODUCT_ID = "_product_id"
                    private const val PRODUCT_NAME = "product_name"
                    private const val UNIT_ID = "_unit_id"
                    private const val UNIT_URL = "unit_url"
                    private const val UNIT_AMOUNT = "unit_amount"
                    private const val CURRENCY_CODE = "currency_code"
                    private const val QUANTITY = "quantity"
                    private const val VARIANT_OPTIONS = "variant_options"
                    private const val BUSINESS_STORE_ID = "_business_store_id"
                }
            }

            /**
             * Enum class representing the state of the event tracking drawer.
             *
             * @property key The key associated with the state.
             */
            enum class EventTrackingDrawerState(val key: String) {
                /**
                 * key is the value sent under drawer_state.
                 */
                FULL("full"),
                PARTIAL("partial")
            }

            companion object {
                /**
                 * Used by AddToCart. ClickPdpLink and DismissProductSummary write the same strings
                 * as literals.
                 */
                private const val DRAWER_STATE_KEY = "drawer_state"
                private const val UNIT_URL_KEY = "unit_url"
            }
        }
    }
}
