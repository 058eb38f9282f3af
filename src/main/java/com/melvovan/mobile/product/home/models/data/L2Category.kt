/*
 * Describes one category entry through several image fields, a link, a title and an event target
 * id, each nullable.
 */
package com.melvovan.mobile.product.home.models.data

data class L2Category(
    val image: String? = null,
    val largeImage: String? = null,
    val smallImage: String? = null,
    val smallRtlImage: String? = null,
    val link: String? = null,
    val title: String? = null,
    val eventTargetId: String? = null
)
