/*
 * Holds the rewards banner's visibility flag and optional data, defaulting to visible with no
 * data.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.rewards

import com.melvovan.mobile.content.catalog.newhome.model.RewardsBanner

data class RewardsBannerViewState(
    val isVisible: Boolean = true,
    val data: RewardsBanner? = null,
)
