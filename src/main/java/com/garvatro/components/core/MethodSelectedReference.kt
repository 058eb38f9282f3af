/*
 * Function object forwarding each selected payment method to the flow component's handler, usable
 * wherever a plain (PaymentMethodComponent) -> Unit callback is expected.
 */
package com.garvatro.components.core

import com.garvatro.components.core.ui.FlowComponent
import com.garvatro.components.interfaces.api.PaymentMethodComponent

/**
 * Forwards a selected payment method to [FlowComponent.handleMethodSelected].
 */
internal class MethodSelectedReference(private val flowComponent: FlowComponent) : (PaymentMethodComponent) -> Unit {
    override fun invoke(component: PaymentMethodComponent) {
        flowComponent.handleMethodSelected(component)
    }
}
