/*
 * Resumes the intercepted call using the stored state: slot 0 the fragment, slot 1 a nullable
 * ShippingMethod, slot 2 the JoinPoint, passed to updateShippingMethod_aroundBody204; returns
 * null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import com.melvovan.mobile.core.models.legacy.checkout.ShippingMethod
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure205`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        OrderReceiptFragment.updateShippingMethod_aroundBody204(state[0] as OrderReceiptFragment, state[1] as ShippingMethod?, state[2] as JoinPoint)
        return null
    }
}
