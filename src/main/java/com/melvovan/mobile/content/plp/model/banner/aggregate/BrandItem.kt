/*
 * Holds one brand entry's code, logo, marketing image and link, each optional.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

data class BrandItem(
    val brandCode: String?,
    val brandLogoUrl: String?,
    val marketingImageUrl: String?,
    val linkUrl: String?
) {
}
