/*
 * Holds a single optional registration time, kept as unparsed text that defaults to null.
 */
package com.melvovan.mobile.content.plp.model

data class BackInStockModel(
    val timeRegistered: String? = null
)
