/*
 * Resumes the wrapped populateOrderDetails body for AspectJ around advice. It reads the fragment,
 * a nullable ReceiptInfo and the JoinPoint from state slots 0 to 2, and returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import com.melvovan.mobile.core.models.legacy.checkout.ReceiptInfo

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure167`(args: Array<Any>) : AroundClosure(args) {

    /**
     * Tells Java callers that any Throwable from populateOrderDetails passes out of run.
     */
    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReceiptFragment.populateOrderDetails_aroundBody166(state[0] as OrderReceiptFragment, state[1] as ReceiptInfo?, state[2] as JoinPoint)
        return null
    }
}
