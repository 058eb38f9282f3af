/*
 * Intents for the trending brands section.
 */
package com.melvovan.mobile.product.storelanding.section.trendingbrand

import com.melvovan.mobile.product.storelanding.data.BrandData
import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class TrendingBrandsIntent {
    /**
     * LoadData implements SectionIntent directly, not TrendingBrandsIntent, so dispatchIntent can
     * accept it.
     */
    data class LoadData(
        val brandData: BrandData? = null,
        val showMore: Boolean = true,
        val isLoading: Boolean = false,
    ) : SectionIntent
}
