package com.zendevia.livestream

import com.zendevia.di.module.DiModule

/**
 * A livestream player the host app adds to the SDK (FireworkSdkConfig.Builder
 * .addLivestreamPlayerInitializer): its DI module, loaded when the SDK starts, provides that
 * player.
 */
interface LivestreamPlayerInitializer {
    val livestreamPlayerModule: DiModule
}
