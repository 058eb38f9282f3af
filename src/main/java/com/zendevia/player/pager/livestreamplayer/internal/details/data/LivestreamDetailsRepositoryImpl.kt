/*
 * Serves livestream details by id from an in-memory cache and falls back to the API on a miss. A
 * successful API result is mapped to the domain model, stored under its id and wrapped in Success.
 * A failure is returned as Failed carrying the throwable and is not cached, so the next call for
 * that id asks the API again.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data

import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.LivestreamDetailsApi
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.LivestreamDetailsApiResult
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.mapper.LivestreamDetailMapper
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetail
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailResult
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

internal class LivestreamDetailsRepositoryImpl(
    private val api: LivestreamDetailsApi,
    private val mapper: LivestreamDetailMapper,
) : LivestreamDetailsRepository {

    /**
     * Nothing here removes or expires entries, so a cached detail is returned unchanged for every
     * later request with the same id while this repository lives.
     */
    private val cache: ConcurrentMap<String, LivestreamDetail> = ConcurrentHashMap()

    override suspend fun getLivestreamDetail(livestreamId: String): LivestreamDetailResult {
        val cacheItem = cache[livestreamId]

        if (cacheItem != null) {
            return LivestreamDetailResult.Success(cacheItem)
        } else {
            // Two concurrent misses for the same id each call the API, and the second mapped
            // result overwrites the first in the cache.
            return fetchLivestreamDetail(livestreamId)
        }
    }

    private suspend fun fetchLivestreamDetail(livestreamId: String): LivestreamDetailResult {
        return when (val result = api.getDetails(livestreamId)) {
            is LivestreamDetailsApiResult.Success -> {
                mapper.map(result.livestreamDetailsRemoteModel)
                    .also { cache[livestreamId] = it }
                    .let { LivestreamDetailResult.Success(it) }
            }

            is LivestreamDetailsApiResult.Failed -> {
                LivestreamDetailResult.Failed(result.throwable)
            }
        }
    }
}
