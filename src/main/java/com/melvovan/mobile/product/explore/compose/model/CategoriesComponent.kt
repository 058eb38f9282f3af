/*
 * Groups category sections; shopByHelpWith must be supplied, and campaignBanner may be null.
 */
package com.melvovan.mobile.product.explore.compose.model

data class CategoriesComponent(
    val shopByCategories: ShopByCategories = ShopByCategories(),
    val shopByHelpWith: ShopByHelpWith,
    val campaignBanner: CampaignBanner? = null,
)
