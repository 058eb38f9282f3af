/*
 * Reducer that sets the state's visibility field to the map given at construction and leaves all
 * other fields unchanged through copy.
 */
package com.melvovan.mobile.product.newhome.compose

import com.melvovan.mobile.product.newhome.personalized.SectionType

internal class SectionVisibilityUpdate(private val map: HashMap<SectionType, Boolean>) :
    (PhComposeViewState) -> PhComposeViewState {
    override fun invoke(state: PhComposeViewState): PhComposeViewState = state.copy(visibility = map)
}
