/*
 * UI state for the trending brands section; it starts as loading with no brand data.
 */
package com.melvovan.mobile.product.storelanding.section.trendingbrand

import com.melvovan.mobile.product.storelanding.data.BrandData

data class TrendingBrandsState(
    val brandData: BrandData? = null,
    val showMore: Boolean = true,
    val isLoading: Boolean = true,
)
