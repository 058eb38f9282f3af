/*
 * Text-change callback that ignores every string it gets; ConstraintLayoutContent passes it as the
 * disabled frequency field's onValueChange.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import com.melvovan.aop.plugin.HandleExceptionUtils

internal object NoOpTextChangeHandler : (String) -> Unit {
        override fun invoke(it: String) {
            try {
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Checkout")
            }
        }
    }
