/*
 * Outcome of choosing a livestream player: Success holds the player, while the sealed Error
 * subtypes say why none was produced.
 */
package com.zendevia.livestream

interface LivestreamPlayerFactoryResult {
    data class Success(val livestreamPlayer: LivestreamPlayer) : LivestreamPlayerFactoryResult
    sealed interface Error : LivestreamPlayerFactoryResult {
        object MissingModule : Error
        object FetchSettingsError : Error
        object InvalidPlaybackUrl : Error
        object InvalidPayload : Error
        object UnknownPayload : Error
    }
}
