/*
 * Immutable banner state that starts visible, shows a skeleton and holds no banner data.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.wellnessbanner

import com.melvovan.mobile.product.newhome.personalized.PhShopBannerModel

data class WellnessBannerViewState(
	val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val data: List<PhShopBannerModel.WellnessQuizBanner>? = null
)
