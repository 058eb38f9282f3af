/*
 * Names a livestream provider and, when present, its multihost payload; it is Java-serializable.
 */
package com.zendevia.common.livestream

import java.io.Serializable

data class LivestreamProviderInfo(
    val name: LivestreamProvider,
    val payload: MultihostLivestreamProviderPayload?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
