/*
 * Carries one banner's optional image URL, raw HTML, link, tracking info and isGam flag, which
 * defaults false.
 */
package com.melvovan.mobile.product.blogkt.landing.view.sections.banner

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.TrackingInfo

data class BlogHomeBanner(
    val imageUrl: String? = null,
    val rawHtml: String? = null,
    val trackingInfo: TrackingInfo? = null,
    val isGam: Boolean? = false,
    val url: String? = null
)
