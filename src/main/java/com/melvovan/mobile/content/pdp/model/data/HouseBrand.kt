/*
 * Nests optional primary and secondary banners inside a nullable houseBrand entry. Each level
 * defaults to null.
 */
package com.melvovan.mobile.content.pdp.model.data

import com.melvovan.mobile.content.plp.model.banner.Banners

data class HouseBrand(
    val houseBrand: Info? = null,
) {
    data class Info(
        val primaryBanners: Banners? = null,
        val secondaryBanners: Banners? = null,
    )
}
