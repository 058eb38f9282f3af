package com.zendevia.livestream

/**
 * A livestream player the host app adds to the SDK (FireworkSdkConfig.Builder
 * .addLivestreamPlayerInitializer). Its DI module is read only by FireworkIocStartDi, which stays
 * out of the build (blocked), so no member is declared here.
 */
interface LivestreamPlayerInitializer
