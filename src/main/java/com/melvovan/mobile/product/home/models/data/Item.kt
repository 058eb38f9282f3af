/*
 * Holds a content item's image, link, HTML, ids and tracking data; eventLogged is its only mutable
 * field.
 */
package com.melvovan.mobile.product.home.models.data

data class Item(
    val imageUrl: String? = null,
    val trackingInfo: TrackingInfo? = null,
    val url: String? = null,
    val html: String? = null,
    var eventLogged: Boolean = false,
    val id: String? = null,
    val type: String? = null,
)
