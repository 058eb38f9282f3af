/*
 * Picks and builds a LivestreamPlayer for a feed element from the provider named in the provider
 * info. Whether a player kind is available is decided by asking the global DI scope if a player is
 * registered under the multi-host or single-host qualifier. The player is then obtained from that
 * scope with parameters tagged by the companion's qualifier strings. Expected failures come back
 * as LivestreamPlayerFactoryResult errors, while a registration that yields null at provide time
 * throws.
 */
package com.zendevia.livestream

import com.zendevia.common.livestream.LivestreamProvider
import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.Key
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.parametersOf
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.livestream.settings.domain.usecase.LoadMultihostLivestreamSettingsUseCase

internal class LivestreamPlayerFactory(
    private val loadMultihostLivestreamSettingsUseCase: LoadMultihostLivestreamSettingsUseCase
) {
    private val logger = LivestreamLogger()

    suspend fun getLivestreamPlayer(
        streamableId: String,
        providerInfo: LivestreamProviderInfo,
        playbackUrl: String?
    ): LivestreamPlayerFactoryResult {
        // AGORA prefers the multi-host player and falls back to the single-host one, while IVS
        // uses only the single-host player. With neither needed registration present the result is
        // MissingModule, and any other provider name is logged and gives UnknownPayload.
        return when (providerInfo.name) {
            LivestreamProvider.AGORA -> {
                when {
                    hasMultiHostLivestreamPlayer() -> getAgoraLivestream(streamableId, providerInfo)
                    // On this fallback an AGORA stream is served by the single-host player, so a
                    // null playbackUrl yields InvalidPlaybackUrl here instead of InvalidPayload.
                    hasSingleHostLivestreamPlayer() -> getIvsLivestream(streamableId, playbackUrl)
                    else -> LivestreamPlayerFactoryResult.Error.MissingModule
                }
            }

            LivestreamProvider.IVS -> {
                when {
                    hasSingleHostLivestreamPlayer() -> getIvsLivestream(streamableId, playbackUrl)
                    else -> LivestreamPlayerFactoryResult.Error.MissingModule
                }
            }

            else -> {
                logger.e("Unknown Livestream payload!")
                LivestreamPlayerFactoryResult.Error.UnknownPayload
            }
        }
    }

    fun isSingleHostSupported(): Boolean = hasSingleHostLivestreamPlayer()

    /**
     * True when either registration exists, because getLivestreamPlayer can serve an AGORA stream
     * through the single-host player too.
     */
    fun isMultiHostSupported(): Boolean =
        hasMultiHostLivestreamPlayer() || hasSingleHostLivestreamPlayer()

    private suspend fun getAgoraLivestream(
        streamableId: String,
        providerInfo: LivestreamProviderInfo
    ): LivestreamPlayerFactoryResult {
        // A null payload returns InvalidPayload before settings are loaded or the DI scope is
        // asked for a player.
        val payload = providerInfo.payload ?: run {
            logger.w("Invalid Agora Livestream payload!")
            return LivestreamPlayerFactoryResult.Error.InvalidPayload
        }
        val environmentSettings = loadMultihostLivestreamSettingsUseCase()
        // streamableId is passed twice, as the feed element id and as the channel name, so the
        // channel name always equals the streamable id.
        val params = parametersOf(
            DiParameter(environmentSettings, MULTI_HOST_LIVESTREAM_ENVIRONMENT_SETTINGS_QUALIFIER),
            DiParameter(streamableId, "feedElementId"),
            DiParameter(streamableId, MULTI_HOST_LIVESTREAM_CHANNEL_NAME_QUALIFIER),
            DiParameter(payload.token, MULTI_HOST_LIVESTREAM_TOKEN_QUALIFIER),
            DiParameter(payload.uid, MULTI_HOST_LIVESTREAM_UID)
        )
        val key: Key = createKey(MULTI_HOST_LIVESTREAM_PLAYER_QUALIFIER, LivestreamPlayer::class.java)
        // Throws IllegalStateException if provide returns null. The AGORA branch reaches this call
        // only after find reported the multi-host key present.
        val multihostLivestreamPlayer = GlobalDiScope.provide(key, params) as LivestreamPlayer?
            ?: error("No value found for type ${LivestreamPlayer::class.java}")
        return LivestreamPlayerFactoryResult.Success(multihostLivestreamPlayer)
    }

    private fun getIvsLivestream(
        streamableId: String,
        playbackUrl: String?
    ): LivestreamPlayerFactoryResult {
        // A missing URL yields InvalidPlaybackUrl and no player is requested.
        if (playbackUrl == null) {
            logger.w("Invalid IVS Livestream payload!")
            return LivestreamPlayerFactoryResult.Error.InvalidPlaybackUrl
        }
        val params = parametersOf(
            DiParameter(streamableId, "feedElementId"),
            DiParameter(playbackUrl, SINGLE_HOST_LIVESTREAM_PLAYBACK_URL_QUALIFIER),
        )
        val key: Key = createKey(SINGLE_HOST_LIVESTREAM_PLAYER_QUALIFIER, LivestreamPlayer::class.java)
        val singleHostLivestreamPlayer = GlobalDiScope.provide(key, params) as LivestreamPlayer?
            ?: error("No value found for type ${LivestreamPlayer::class.java}")

        return LivestreamPlayerFactoryResult.Success(singleHostLivestreamPlayer)
    }

    /**
     * Returns what the global scope's find reports for the multi-host key. It is public, unlike
     * its single-host counterpart, and also drives isMultiHostSupported and the AGORA branch.
     */
    fun hasMultiHostLivestreamPlayer():
        Boolean = GlobalDiScope.find(createKey(MULTI_HOST_LIVESTREAM_PLAYER_QUALIFIER, LivestreamPlayer::class.java))

    private fun hasSingleHostLivestreamPlayer():
        Boolean = GlobalDiScope.find(createKey(SINGLE_HOST_LIVESTREAM_PLAYER_QUALIFIER, LivestreamPlayer::class.java))

    /**
     * These strings are the DI qualifiers for both the keys and the parameters, so whatever
     * registers the players must use the same values for find and provide to match.
     */
    @Suppress("unused")
    companion object {
        const val MULTI_HOST_LIVESTREAM_ENVIRONMENT_SETTINGS_QUALIFIER =
            "MULTI_HOST_LIVESTREAM_ENVIRONMENT_SETTINGS_QUALIFIER"
        const val MULTI_HOST_LIVESTREAM_PLAYER_QUALIFIER =
            "MULTI_HOST_LIVESTREAM_PLAYER_QUALIFIER"
        const val MULTI_HOST_LIVESTREAM_UID = "MULTI_HOST_LIVESTREAM_UID"
        const val MULTI_HOST_LIVESTREAM_CHANNEL_NAME_QUALIFIER =
            "MULTI_HOST_LIVESTREAM_CHANNEL_NAME_QUALIFIER"
        const val MULTI_HOST_LIVESTREAM_TOKEN_QUALIFIER =
            "MULTI_HOST_LIVESTREAM_TOKEN_QUALIFIER"
        const val SINGLE_HOST_LIVESTREAM_PLAYER_QUALIFIER =
            "SINGLE_HOST_LIVESTREAM_PLAYER_QUALIFIER"
        const val SINGLE_HOST_LIVESTREAM_PLAYBACK_URL_QUALIFIER =
            "SINGLE_HOST_LIVESTREAM_PLAYBACK_URL_QUALIFIER"
    }
}
