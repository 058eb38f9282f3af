/*
 * Exposes announcement events as a Kotlin Flow for collectors to observe.
 */
package com.zendevia.channelconn.announcement

import kotlinx.coroutines.flow.Flow

internal interface LivestreamAnnouncementDataSource {
    val announcementEventFlow: Flow<LivestreamAnnouncementEvent>
}
