/*
 * Suspending wrapper around the renderer's reportFlowReadyOnce call, taking no arguments.
 */
package com.garvatro.components.core

import com.garvatro.components.core.ui.FlowComponentViewRenderer

internal class ReportFlowReadyLambda(private val renderer: FlowComponentViewRenderer) {
    suspend operator fun invoke() {
        renderer.reportFlowReadyOnce()
    }
}
