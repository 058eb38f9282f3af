/*
 * Bundles an int type with the languageAvailable and languageCode strings, which default to 0 and
 * empty.
 */
package com.melvovan.mobile.product.home.views.expansion

data class LanguagePopInfo(
    val type: Int = 0,
    val languageAvailable: String = "",
    val languageCode: String = ""
)
