/*
 * Holds a banner's image, title, text, target URL and tracking data, all optional.
 */
package com.melvovan.mobile.product.plplanding.models

data class PopularBanner(
    val imageUrl: String? = null,
    val title: String? = null,
    val content: String? = null,
    val url: String? = null,
    val trackingInfo: TrackingInfo? = null,
)
