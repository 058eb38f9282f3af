/*
 * Holds two optional Banners values, primary and secondary, both null unless given.
 */
package com.melvovan.mobile.content.pdp.model.data

import com.melvovan.mobile.content.plp.model.banner.Banners

data class Info(
    val primaryBanners: Banners? = null,
    val secondaryBanners: Banners? = null,
)
