/*
 * Describes one product flag: a display label, numeric code, colours and link, each optional and
 * null by default.
 */
package com.melvovan.mobile.content.catalog.newhome.model.superdeal

data class ProductFlags(
    val displayName: String? = null,
    val flag: Int? = null,
    val flagColor: String? = null,
    val fontColor: String? = null,
    val url: String? = null
)
