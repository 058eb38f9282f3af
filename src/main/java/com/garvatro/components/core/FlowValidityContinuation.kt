package com.garvatro.components.core

import com.garvatro.components.core.ui.FlowComponent

/**
 * Check if flow is valid (if submit button should be enabled)
 */
internal class FlowValidityContinuation(private val flowComponent: FlowComponent) {
    /**
     * Suspends until the flow component reports validity, which gates the submit button.
     */
    suspend operator fun invoke(): Boolean = flowComponent.isValid()
}
