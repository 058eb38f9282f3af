/*
 * Declares an internal suspending lookup that returns a VastModel for a given Playable.
 */
package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.player.common.Playable

internal interface EventTrackingRepository {
    suspend fun getConfigModels(playable: Playable): VastModel
}
