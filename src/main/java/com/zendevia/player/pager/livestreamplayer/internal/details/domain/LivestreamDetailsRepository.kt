/*
 * Suspending contract that loads one livestream's details by id and returns a success-or-failure
 * result.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.domain

import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailResult

internal interface LivestreamDetailsRepository {
    suspend fun getLivestreamDetail(livestreamId: String): LivestreamDetailResult
}
