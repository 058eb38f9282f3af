/*
 * Pairs two language strings; defaults let it be built without arguments.
 */
package com.melvovan.mobile.product.home.views.expansion

data class CCLUpdateConfigInfo(
    val languageAvailable : String = "",
    val languageCode : String = "",
)
