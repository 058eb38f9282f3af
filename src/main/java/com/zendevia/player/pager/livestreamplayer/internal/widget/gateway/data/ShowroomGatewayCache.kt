/*
 * Keeps the unlocked gateway ids in memory and exposes them as a StateFlow, so observers see each
 * new unlock.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class ShowroomGatewayCache {

    val cacheStateFlow: StateFlow<List<String>>
        get() = _cacheStateFlow
    private val _cacheStateFlow = MutableStateFlow(listOf<String>())

    fun isUnlocked(id: String): Boolean = _cacheStateFlow.value.contains(id)

    fun storeUnlocked(id: String) {
        _cacheStateFlow.update {
            // A repeated id is appended again, producing a new list that is emitted.
            it + id
        }
    }
}
