package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * A brand shown in a section (featured brands, bundle collections): its logo image and the link
 * of its page. Both may be null.
 */
data class Brand(
    val image: String? = null,
    val url: String? = null
)
