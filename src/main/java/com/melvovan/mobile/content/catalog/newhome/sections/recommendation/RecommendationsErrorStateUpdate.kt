/*
 * Returns the state copied with useBackupProduct false, the same update that PalErrorStateUpdate
 * and PalSuccessStateReset apply.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

internal object RecommendationsErrorStateUpdate :
    (RecommendationViewState) -> RecommendationViewState {
    override fun invoke(state: RecommendationViewState) = state.copy(useBackupProduct = false)
}
