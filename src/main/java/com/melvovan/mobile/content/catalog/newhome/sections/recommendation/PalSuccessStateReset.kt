/*
 * Clears useBackupProduct in a copy of the given state, the same change PalErrorStateUpdate makes.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

internal object PalSuccessStateReset : (RecommendationViewState) -> RecommendationViewState {
    override fun invoke(state: RecommendationViewState) = state.copy(useBackupProduct = false)
}
