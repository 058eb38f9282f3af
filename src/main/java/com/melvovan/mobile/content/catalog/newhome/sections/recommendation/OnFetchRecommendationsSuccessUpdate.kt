/*
 * Reducer that takes the previous recommendation view state and returns a copy with loading
 * switched off, all else unchanged.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

internal object OnFetchRecommendationsSuccessUpdate :
    Function1<RecommendationViewState, RecommendationViewState> {
    override fun invoke(previousState: RecommendationViewState): RecommendationViewState {
        return previousState.copy(isLoading = false)
    }
}
