package com.melvovan.mobile.product.reviews.models.profile

/**
 * A customer's public review profile, as the UGC profile endpoint returns it and as it is embedded
 * in reviews and answers. Every field may be absent.
 */
data class UGCProfile(
    val displayname: String? = null,
    val username: String? = null,
    val badge: Badge? = null,
    val image: Image? = null,
    val ugcSummary: UgcSummary? = null
)
