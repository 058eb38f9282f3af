/*
 * Holds the sticky banner section's UI state, which starts visible and showing a skeleton, with no
 * banner data.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.stickybanner

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner

data class StickyBannerViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val data: List<StickyBanner>? = null,
)
