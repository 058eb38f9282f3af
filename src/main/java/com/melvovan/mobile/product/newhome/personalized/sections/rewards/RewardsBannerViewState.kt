/*
 * Holds whether the rewards banner shows and which banner data it carries.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.rewards

import com.melvovan.mobile.content.catalog.newhome.model.RewardsBanner

data class RewardsBannerViewState(
    val isVisible: Boolean = true,
    val data: RewardsBanner? = null,
)
