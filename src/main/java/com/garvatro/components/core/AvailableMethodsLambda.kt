/*
 * Rebuilds the shared UI list of payment methods from the components that report themselves
 * available, keeping their input order. It then optionally preselects the first entry and signals
 * the renderer that the flow is ready.
 */
package com.garvatro.components.core

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.garvatro.components.core.ui.FlowComponentViewRenderer
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.paymentmethods.core.savedcard.SelectedPaymentMethod

/**
 * Collects available components into the UI list and applies initial selection policy.
 */
internal class AvailableMethodsLambda(
    private val availableMethods: SnapshotStateList<Pair<ComponentName, PaymentMethodComponent>>,
    private val components: List<PaymentMethodComponent>,
    private val skipInitialSelection: Boolean,
    private val renderer: FlowComponentViewRenderer,
) {
    suspend operator fun invoke() {
        // Clearing first makes each call rebuild the list from scratch rather than append to
        // earlier results.
        availableMethods.clear()
        for (component in components) {
            if (component.isAvailable()) {
                availableMethods.add(component.name to component)
            }
        }
        if (!skipInitialSelection) {
            val first = availableMethods.firstOrNull()
            // With no available components nothing is preselected, but readiness is still reported
            // below.
            if (first != null) {
                val name: ComponentName = first.first
                renderer.selection.selectInitial(SelectedPaymentMethod.Method(name))
            }
        }
        renderer.reportFlowReadyOnce()
    }
}
