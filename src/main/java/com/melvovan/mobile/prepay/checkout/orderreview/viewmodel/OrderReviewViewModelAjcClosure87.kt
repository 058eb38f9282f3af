/*
 * Lets around advice proceed into patchCustomerPreferences_aroundBody86, passing the receiver, a
 * SecureCheckoutApiInterfaceV3.CustomerPreferences value and the JoinPoint from state slots 0 to
 * 2.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutApiInterfaceV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure87`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.patchCustomerPreferences_aroundBody86(
            state[0] as OrderReviewViewModel?,
            state[1] as SecureCheckoutApiInterfaceV3.CustomerPreferences?,
            state[2] as JoinPoint?
        )
        // Null goes back to the advice regardless of the call's result.
        return null
    }
}
