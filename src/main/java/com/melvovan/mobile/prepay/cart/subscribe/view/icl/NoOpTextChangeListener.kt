/*
 * Callback of type (String) -> Unit that discards every string it receives and changes no state.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import com.melvovan.aop.plugin.HandleExceptionUtils

internal object NoOpTextChangeListener : (String) -> Unit {
        override fun invoke(it: String) {
            try {
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Checkout")
            }
        }
    }
