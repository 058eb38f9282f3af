/*
 * Builds a copy of the state that turns useBackupProduct on, clears persistentErrorState and puts
 * the list given at construction into recommendedProducts.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

internal class PalSuccessStateUpdate(private val mutableList: MutableList<Product>) :
    (RecommendationViewState) -> RecommendationViewState {
    override fun invoke(state: RecommendationViewState) = state.copy(
        useBackupProduct = true,
        persistentErrorState = false,
        recommendedProducts = mutableList
    )
}
