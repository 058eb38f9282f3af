/*
 * Resumes the intercepted call using the stored state: slot 0 the fragment, slot 1 a nullable
 * PaymentMethod, slot 2 the JoinPoint, passed to updatePaymentMethod_aroundBody206; returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import com.melvovan.mobile.core.models.legacy.checkout.PaymentMethod
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure207`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        OrderReceiptFragment.updatePaymentMethod_aroundBody206(state[0] as OrderReceiptFragment, state[1] as PaymentMethod?, state[2] as JoinPoint)
        return null
    }
}
