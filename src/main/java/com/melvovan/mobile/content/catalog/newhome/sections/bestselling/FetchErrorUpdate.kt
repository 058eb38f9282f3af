/*
 * Reducer returning a copy of the view state with only sectionEnabled set to false.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

object FetchErrorUpdate : Function1<BestSellingViewState, BestSellingViewState> {
    override fun invoke(state: BestSellingViewState): BestSellingViewState {
        return state.copy(
            sectionEnabled = false
        )
    }
}
