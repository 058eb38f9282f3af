/*
 * Holds an expiry time and a language code, both nullable but with non-null defaults.
 */
package com.melvovan.mobile.product.preload

data class Metadata(
    val expireAt: Long? = 0L,
    val languageCode: String? = "Unspecified"
)
