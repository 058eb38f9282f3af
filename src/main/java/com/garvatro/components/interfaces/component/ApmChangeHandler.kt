/*
 * Single-method callback that receives the PaymentMethodComponent it is notified about.
 */
package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.api.PaymentMethodComponent

fun interface ApmChangeHandler {
    fun onChange(component: PaymentMethodComponent)
}
