/*
 * Defines the recommendation section's intents, each implementing SectionIntent: LoadData carries
 * an optional query with params, and LoadMore carries nothing.
 */
package com.melvovan.mobile.product.storelanding.section.recommendation

import com.melvovan.mobile.product.storelanding.StoreLandingParams
import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class RecommendationIntent {
    data class LoadData(
        val query: String?,
        val params: StoreLandingParams
    ) : SectionIntent

    object LoadMore : SectionIntent
}
