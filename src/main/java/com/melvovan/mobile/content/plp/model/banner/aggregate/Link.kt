/*
 * Carries optional display and link fields for one item, each defaulting to null.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

data class Link(
    val comment: Any? = null,
    val displayName: String? = null,
    val id: Int? = null,
    val image: String? = null,
    val partNumber: Any? = null,
    val primaryImageIndex: Any? = null,
    val url: String? = null,
    val urlName: String? = null
)
