/*
 * Contract for gated access: a synchronous cached check, a StateFlow of unlocked ids, and a
 * suspending unlock attempt with a typed result.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain

import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain.model.ShowroomGatewayUnlockResult
import kotlinx.coroutines.flow.StateFlow

internal interface ShowroomGatewayRepository {
    val unlockedIdsStateFlow: StateFlow<List<String>>
    fun isUnlocked(id: String): Boolean
    suspend fun unlockGateway(id: String, password: String): ShowroomGatewayUnlockResult
}
