/*
 * Builds the next recommendation view state from fetched Recommendations, keeping only the
 * non-null products.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

import com.melvovan.mobile.core.models.legacy.Recommendations

internal class RecommendationsUpdate(val recommendations: Recommendations) :
    Function1<RecommendationViewState, RecommendationViewState> {
    override fun invoke(previousState: RecommendationViewState): RecommendationViewState {
        // Arguments are positional, so reordering RecommendationViewState's first three properties
        // changes what true and false set.
        return previousState.copy(true, false, recommendations.products
            .filterNotNull()
            .toList())
    }
}
