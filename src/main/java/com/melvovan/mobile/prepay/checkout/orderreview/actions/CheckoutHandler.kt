/*
 * Declares an ActionHandler that also takes CheckoutAction values through dispatch.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.actions

import com.melvovan.mobile.prepay.carticl.domain.ActionHandler

interface CheckoutHandler : ActionHandler {
    fun dispatch(action: CheckoutAction)
}
