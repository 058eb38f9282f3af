/*
 * Builds a state reducer that replaces currentSequence with the given array and keeps every other
 * field through copy.
 */
package com.melvovan.mobile.product.newhome.compose

import com.melvovan.mobile.product.newhome.personalized.SectionType

internal class SectionOrderUpdate(private val newSequence: Array<SectionType>) :
    (PhComposeViewState) -> PhComposeViewState {
    override fun invoke(state: PhComposeViewState): PhComposeViewState =
        state.copy(currentSequence = newSequence)
}
