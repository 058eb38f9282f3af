package com.zendevia.datatracking

import com.zendevia.common.feed.FeedElement
import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.addPixelRequest
import com.zendevia.player.common.Playable
import org.json.JSONArray
import org.json.JSONObject

// Part of the TrackingEvent class: its visitor event types, which build their pixel
// requests when initialized. Member used here and declared elsewhere in the class:
//   fun initialize(vastModel: VastModel?)
sealed class TrackingEvent {

    sealed class VisitorEvent : TrackingEvent() {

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
            /**
             * The event can be sent more than once, so repeated purchases each produce a pixel.
             */
            override val isRepeatable: Boolean = true

            /**
             * equals and hashCode use only the constructor fields, so playId and playable never
             * affect equality; keep both methods in step when adding a field.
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

            override fun hashCode(): Int {
                var result = orderId.hashCode()
                result = 31 * result + (value?.hashCode() ?: 0)
                result = 31 * result + (currencyCode?.hashCode() ?: 0)
                result = 31 * result + (countryCode?.hashCode() ?: 0)
                result = 31 * result + additionalInfo.hashCode()
                return result
            }

            override fun initialize(vastModel: VastModel?) {
                // The base initialization runs before this event's pixel request is added.
                super.initialize(vastModel)
                addPixelRequest(EVENT_NAME) {
                    addParam(ORDER_ID, orderId)
                    // A missing value, currency or country is still sent, as an empty string, so
                    // the pixel always carries all four keys.
                    addParam(VALUE, value ?: "")
                    addParam(CURRENCY, currencyCode ?: "")
                    addParam(COUNTRY, countryCode ?: "")
                    // Added after the fixed keys, so an additionalInfo entry with the same name as
                    // one of them may clash with it in the request.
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

            private fun extractVideoPropertyJsonArray(): JSONArray {
                val feedElementsJsonArray = JSONArray()

                // One JSON object per feed element, in list order; a list of two elements gives a
                // "videos" array of two objects.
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
                // An empty list adds no pixel request and skips the base initialization, so
                // nothing is recorded for it.
                if (feedElements.isEmpty()) {
                    return
                }

                // The array is built inside the request block, so it reflects feedElements at
                // initialization time.
                addPixelRequest(EVENT_NAME) {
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

            /**
             * The base initialization is not called here, unlike the purchase event.
             */
            override fun initialize(vastModel: VastModel?) {
                addPixelRequest(EVENT_NAME) {
                    addParam("_video_id", id)
                    addParam("variant", variant)
                    addParam("_video_poster_id", videoPosterId)
                    // viewPortIds is passed as the same JSONArray instance, so changes to it
                    // before the request is built can show up in the pixel.
                    addParam(FIELD_VIEWPORT_VIDEO_IDS, viewPortIds)
                }
            }

            companion object {
                private const val EVENT_NAME = "feed:click_video"
                private const val FIELD_VIEWPORT_VIDEO_IDS = "_viewport_video_ids"
            }
        }

        companion object
    }
}
