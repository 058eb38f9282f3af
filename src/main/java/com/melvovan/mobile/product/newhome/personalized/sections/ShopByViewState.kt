/*
 * Immutable snapshot of a shop-by section holding its visibility flag, skeleton flag and the
 * entries to show.
 */
package com.melvovan.mobile.product.newhome.personalized.sections

import com.melvovan.mobile.product.newhome.personalized.PhShopBannerModel

data class ShopByViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val data: List<PhShopBannerModel.NewHomeExplore>? = null
)
