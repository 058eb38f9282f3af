/*
 * Declares player-scoped dependencies: a fresh LightPlayer per request, one shared
 * StartEventStateContainer, and a qualified Player factory that builds a player around a
 * caller-supplied view, reading auto-play and cache settings from other qualified definitions.
 */
package com.zendevia.common

import android.content.Context
import com.zendevia.player.PlayerFactory
import com.zendevia.player.player.LightPlayer
import com.zendevia.player.player.Player
import com.zendevia.player.player.layout.FwPlayerView
import com.zendevia.player.player.state.StartEventStateContainer

/**
 * DI module containing Player scoped dependencies
 */

val playerCoreScopedModule = module(isScoped = true) {
    // Created once when the module block runs, so every Player built below shares this instance.
    val playerConfigProvider = PlayerConfigProvider()

    factoryProvide<LightPlayer> {
        PlayerFactory.createLightPlayer(
            provide<Context>(),
            forceNoCache = true
        )
    }
    // A single definition, so every Player built below receives the same container.
    singleProvide<StartEventStateContainer> { PlayerFactory.createStartEventStateContainer() }
    // Callers must pass an FwPlayerView in the parameters; if it is missing, error throws
    // IllegalStateException naming the type.
    factoryProvide<Player>("REGULAR_EXO_PLAYER_QUALIFIER") { parameters ->
        PlayerFactory.create(
            context = provide<Context>(),
            viewGroup = parameters.getOrNull(FwPlayerView::class.java, "") as FwPlayerView?
                ?: error("No value found for type ${FwPlayerView::class.java}"),
            autoPlayOnComplete = provide("AUTO_PLAY_ON_COMPLETE_QUALIFIER"),
            enableCache = provide("ENABLE_CACHE_QUALIFIER"),
            maxCacheSizeInBytes = provide("MAX_CACHE_SIZE_IN_BYTE_QUALIFIER"),
            syncTime = false,
            startEventStateContainer = provide<StartEventStateContainer>(),
            playerConfigProvider = playerConfigProvider
        )
    }
}
