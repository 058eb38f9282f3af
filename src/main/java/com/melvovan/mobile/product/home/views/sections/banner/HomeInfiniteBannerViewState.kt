/*
 * View state for an infinite home banner: visible by default, with no items.
 */
package com.melvovan.mobile.product.home.views.sections.banner

import com.melvovan.mobile.product.home.models.data.Item

data class HomeInfiniteBannerViewState(
    val isVisible: Boolean = true,
    val data: List<Item>? = null,
)
