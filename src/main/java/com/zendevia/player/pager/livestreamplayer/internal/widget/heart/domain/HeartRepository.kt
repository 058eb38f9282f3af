/*
 * Domain contract for sending a heart and for observing incoming heart counts.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain

import kotlinx.coroutines.flow.Flow

internal interface HeartRepository {

    suspend fun sendHeart(): SendHeartResult

    val heartFlow: Flow<Int>
}
