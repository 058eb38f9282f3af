/*
 * Holds optional bundle-offer text and link fields, all defaulting to null.
 */
package com.melvovan.mobile.product.plp.compose.model

data class BogoInfo(
    val bundleGroup: String? = null,
    val description: String? = null,
    val title: String? = null,
    val url: String? = null
)
