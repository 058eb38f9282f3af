/*
 * Defines the best-seller section's intents: a load, a category fetch by query, and a filter
 * reset.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

import com.melvovan.mobile.product.storelanding.StoreLandingParams
import com.melvovan.mobile.product.storelanding.section.SectionIntent

/**
 * Each member implements SectionIntent directly.
 */
sealed class BestSellerIntent {
    data class LoadData(
        val query: String?,
        val params: StoreLandingParams
    ) : SectionIntent

    data class FetchCategoryDataIntent(
        val query: String?
    ) : SectionIntent

    data object ResetCategoryFilterIntent : SectionIntent
}
