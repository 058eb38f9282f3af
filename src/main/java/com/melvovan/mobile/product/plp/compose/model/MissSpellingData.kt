/*
 * Original and auto-corrected search keywords plus a nullable correction flag.
 */
package com.melvovan.mobile.product.plp.compose.model

data class MissSpellingData(
    val originKeyWords: String? = null,
    val autoCorrectKeyWords: String? = null,
    val autoCorrected: Boolean? = null
)
