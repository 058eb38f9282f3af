/*
 * Immutable carousel banner state, visible by default, with no banner data until supplied.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner

data class CarouselBannerViewState(val isVisible: Boolean = true, val data: List<HomeBannerV3>? = null)
