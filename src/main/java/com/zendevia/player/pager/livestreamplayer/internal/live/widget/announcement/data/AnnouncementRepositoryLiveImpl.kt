/*
 * Turns the announcement data source's event stream into a stream of pinned announcement text.
 * Null events are dropped, reset events are unwrapped to the announcement they carry, and toText
 * turns each one into text or null.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.widget.announcement.data

import com.zendevia.channelconn.announcement.LivestreamAnnouncementDataSource
import com.zendevia.channelconn.announcement.LivestreamAnnouncementEvent
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.domain.AnnouncementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class AnnouncementRepositoryLiveImpl(
    livestreamAnnouncementDataSource: LivestreamAnnouncementDataSource,
) : AnnouncementRepository {

    private val announcementTextFlow = livestreamAnnouncementDataSource
        .announcementEventFlow
        .filterNotNull()
        .map { event ->
            val announcementEvent = when (event) {
                is LivestreamAnnouncementEvent.AnnouncementEvent -> event
                is LivestreamAnnouncementEvent.ResetEvent -> event.announcementEvent
            }

            toText(announcementEvent)
        }

    private fun toText(
        event: LivestreamAnnouncementEvent.AnnouncementEvent,
    ): String? {
        return when (event) {
            // Unpin yields null, so the flow emits null rather than skipping the event.
            LivestreamAnnouncementEvent.AnnouncementEvent.Unpin -> null
            is LivestreamAnnouncementEvent.AnnouncementEvent.Pin -> event.text
        }
    }

    override fun getAnnouncementTextFlow(): Flow<String?> = announcementTextFlow
}
