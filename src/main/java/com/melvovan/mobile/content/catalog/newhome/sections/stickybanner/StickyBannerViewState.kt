/*
 * Holds the sticky banner section's display state as an immutable value.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.stickybanner

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner

/**
 * Defaults give the initial state: visible, with the skeleton shown and banner data null rather
 * than an empty list.
 */
data class StickyBannerViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val data: List<StickyBanner>? = null
)
