/*
 * Reducer returning a state copy where sectionEnabled becomes false; every other field carries
 * over unchanged.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

object FetchSuccessUpdate : Function1<BestSellingViewState, BestSellingViewState> {
    override fun invoke(state: BestSellingViewState): BestSellingViewState {
        return state.copy(
            sectionEnabled = false
        )
    }
}
