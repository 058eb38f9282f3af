/*
 * Declares suspending storage for the latest engagement timestamp, video id and channel id, whose
 * getters each return a nullable value.
 */
package com.zendevia.datatracking.commerce

interface LastEngagementEventRepository {
    suspend fun saveLastEngagementEventMillis(timestamp: Long)
    suspend fun saveLastVideoId(videoId: String)
    suspend fun saveLastChannelId(channelId: String)
    suspend fun getLastEngagementEventMillis(): Long?
    suspend fun getLastVideoId(): String?
    suspend fun getLastChannelId(): String?
}
