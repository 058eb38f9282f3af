/*
 * Produces the failed trending state: a copy with isDataPrepared false and all other fields kept.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.trending

internal object SetFailedStateUpdate : (TrendingViewState) -> TrendingViewState {
    override fun invoke(state: TrendingViewState) =
        state.copy(
            isDataPrepared = false
        )
}
