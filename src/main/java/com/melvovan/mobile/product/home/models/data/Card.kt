/*
 * Describes one optional card: a title, a link, thumbnail strings, a drawer query and an event
 * target.
 */
package com.melvovan.mobile.product.home.models.data

data class Card(
    val drawerQuery: String? = null,
    val thumbnails: List<String>? = null,
    val title: String? = null,
    val link: String? = null,
    val eventTargetId: String? = null
)
