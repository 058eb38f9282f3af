/*
 * Holds an ad banner's link, image, optional aspect ratio and tracking info; every field defaults
 * to null.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.mobile.product.home.models.data.TrackingInfo

data class AdBannerPrimary(val url: String? = null,
                           val imageUrl: String? = null,
                           val ratio: Float? = null,
                           val trackingInfo: TrackingInfo? = null)
