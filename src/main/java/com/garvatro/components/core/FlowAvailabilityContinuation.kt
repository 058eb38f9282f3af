/*
 * Suspending wrapper returning the flow component's availability check result unchanged.
 */
package com.garvatro.components.core

import com.garvatro.components.core.ui.FlowComponent

/**
 * Check if flow is available
 */
internal class FlowAvailabilityContinuation(private val flowComponent: FlowComponent) {
    suspend operator fun invoke(): Boolean = flowComponent.isAvailable()
}
