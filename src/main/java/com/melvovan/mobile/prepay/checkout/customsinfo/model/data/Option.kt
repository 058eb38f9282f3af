/*
 * Holds one entry of a Field's options list, with a nullable key, display text and value.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

data class Option(
    val key: String? = null,
    val display: String? = null,
    val value: String? = null
)
