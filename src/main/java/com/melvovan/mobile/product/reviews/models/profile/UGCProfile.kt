package com.melvovan.mobile.product.reviews.models.profile

/**
 * A customer's public review profile, as the UGC profile endpoint returns it and as it is embedded
 * in reviews and answers, with the country and first name the profile drawer shows. Every field may be absent.
 */
data class UGCProfile(
    val displayname: String? = null,
    val username: String? = null,
    val badge: Badge? = null,
    val image: Image? = null,
    val ugcSummary: UgcSummary? = null,
    val firstName: String? = null,
    val country: String? = null,
    val countryCode: String? = null
)
