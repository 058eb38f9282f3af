/*
 * Maps a view state to state.copy(newOrder), which passes the new section order as the first
 * positional argument of copy.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.product.newhome.NewHomeViewModel

internal class NewHomeViewModelUpdateOrderLambda1(private val model: NewHomeViewModel,
                                                  private val newOrder: Array<SectionType>) : (NewHomeViewState) -> NewHomeViewState {
    override fun invoke(state: NewHomeViewState): NewHomeViewState {
        return state.copy(newOrder)
    }
}
