/*
 * Supplies the replay screen's announcement text as a state flow holding one value. The value is
 * read from the streamable once, at construction, and is never written again.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.widget.announcement.data

import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.ShowroomLivestream
import com.zendevia.common.feed.Streamable
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.domain.AnnouncementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implementation of [AnnouncementRepository] for replay scenario.
 *
 * @property announcementTextFlow The StateFlow object that holds the announcement text.
 */
internal class AnnouncementRepositoryReplayImpl(
    streamable: Streamable
) : AnnouncementRepository {
    private val announcementTextFlow: Flow<String?>

    init {
        // The when must cover every streamable kind. A showroom livestream has no announcement, so
        // its flow holds null.
        val announcementText = when (streamable) {
            is Livestream -> streamable.announcement
            is ShowroomLivestream -> null
        }
        announcementTextFlow = MutableStateFlow(announcementText)
    }

    override fun getAnnouncementTextFlow(): Flow<String?> {
        return announcementTextFlow
    }
}
