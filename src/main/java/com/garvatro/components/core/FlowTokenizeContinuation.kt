/*
 * Suspending wrapper that triggers tokenization on the given flow component and returns nothing.
 */
package com.garvatro.components.core

import com.garvatro.components.core.ui.FlowComponent

/**
 * Attempt to tokenize the flow
 */
internal class FlowTokenizeContinuation(private val flowComponent: FlowComponent) {
    suspend operator fun invoke() {
        flowComponent.tokenize()
    }
}
