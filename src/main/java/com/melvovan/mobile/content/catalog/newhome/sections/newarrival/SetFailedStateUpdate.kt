/*
 * Stateless function that returns a copy of the state with the skeleton hidden and other fields
 * kept.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

internal object SetFailedStateUpdate : (NewArrivalViewState) -> NewArrivalViewState {
    override fun invoke(state: NewArrivalViewState): NewArrivalViewState =
        state.copy(showSkeleton = false)
}
