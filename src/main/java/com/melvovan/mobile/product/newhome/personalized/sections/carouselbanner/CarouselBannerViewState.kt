/*
 * View state for the carousel section: a visibility flag, true by default, and an optional banner
 * list.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.HomeBannerV3

data class CarouselBannerViewState(val isVisible: Boolean = true, val data: List<HomeBannerV3>? = null)
