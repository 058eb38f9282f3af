/*
 * Multi-host settings: an app id plus lists of layouts keyed by an integer.
 */
package com.zendevia.livestream

internal data class MultihostLivestreamSettings(
    val appId: String,
    val layouts: Map<Int, List<MultihostLivestreamLayout>>
)
