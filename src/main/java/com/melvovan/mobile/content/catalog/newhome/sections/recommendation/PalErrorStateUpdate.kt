/*
 * Yields a copy of the incoming recommendation state with useBackupProduct turned off and nothing
 * else changed.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

internal object PalErrorStateUpdate : (RecommendationViewState) -> RecommendationViewState {
    override fun invoke(state: RecommendationViewState) = state.copy(useBackupProduct = false)
}
