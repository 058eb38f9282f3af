package com.zendevia.common.livestream

/**
 * Streaming backend a livestream is served by.
 */
enum class LivestreamProvider {
    AGORA,
    IVS,
}
