/*
 * Holds the token and numeric uid that LivestreamProviderInfo may carry as its payload; it is
 * Java-serializable.
 */
package com.zendevia.common.livestream

import java.io.Serializable

data class MultihostLivestreamProviderPayload(
    val token: String,
    val uid: Int
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
