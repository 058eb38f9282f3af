package com.melvovan.chatbot.tracking

import com.melvovan.tracking.Tracking
import com.melvovan.tracking.TrackingPlatform

/** A [ChatMetrics] that sends each event to New Relic through [Tracking]. */
object NewRelicChatMetrics : ChatMetrics {
    /**
     * Null values and empty strings are left out of the event.
     */
    override fun record(
        name: String,
        data: Map<String, Any?>,
    ) {
        // Empty and null fields are removed here, so an unset httpStatus never reaches the event.
        Tracking.track(
            name,
            data.withoutEmptyValues(),
            TrackingPlatform.NewRelic,
        )
    }
}
