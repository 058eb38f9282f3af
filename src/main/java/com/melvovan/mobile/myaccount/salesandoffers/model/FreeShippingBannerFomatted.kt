/*
 * Plain data holder for a banner's image URL, description and title.
 */
package com.melvovan.mobile.myaccount.salesandoffers.model

data class FreeShippingBannerFomatted(
    val bannerUrl: String? = null,
    val description: String? = null,
    val title: String? = null
)
