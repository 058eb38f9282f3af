/*
 * Click action that only sets icl.showFrequencyState to true. Unlike ShowFrequencyClickAction, it
 * records no scroll offset, and exceptions go to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ShowFrequencyOnlyClickAction(
        private val icl: ChangeFrequencyFragmentICL
    ) : () -> Unit {
        override fun invoke() {
            try {
                icl.showFrequencyState.value = true
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Checkout")
            }
        }
    }
