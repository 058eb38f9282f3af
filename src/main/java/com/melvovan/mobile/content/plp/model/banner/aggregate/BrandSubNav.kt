/*
 * Describes a brand sub-navigation banner whose parts may all be null; isEmpty checks them
 * together.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

data class BrandSubNav(
    val title: TextConfig?,
    val subtitle: TextConfig?,
    val mainAction: MainAction?,
    val backgroundColor: String?,
    val introCard: IntroCard?,
    val items: List<BrandItem>?
)
