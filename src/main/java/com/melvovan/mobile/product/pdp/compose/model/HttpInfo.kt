/*
 * Request URL paired with whether the response came from cache.
 */
package com.melvovan.mobile.product.pdp.compose.model

data class HttpInfo(
    val httpURL: String? = null,
    val isCached: Boolean = false
)
