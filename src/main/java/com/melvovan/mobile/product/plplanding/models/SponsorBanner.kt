package com.melvovan.mobile.product.plplanding.models

// Represents a sponsored content banner
data class SponsorBanner(
    val imageUrl: String? = null,    // banner image URL
    val url: String? = null,         // click-through URL
    val isSponsored: Boolean? = null,
    val trackingInfo: TrackingInfo? = null
)
