/*
 * Emits usernames as a flow and suspends while a username update runs, returning its result.
 */
package com.zendevia.channelconn.username

import kotlinx.coroutines.flow.Flow

internal interface LivestreamUsernameDataSource {

    val usernameEventFlow: Flow<LivestreamUsername>

    suspend fun updateUsername(username: String): LivestreamUsernameUpdateResult
}
