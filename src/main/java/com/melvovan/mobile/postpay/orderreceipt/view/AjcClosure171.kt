/*
 * Resumes the wrapped goToOrderHistory body for AspectJ around advice. It needs only the fragment
 * and JoinPoint from state slots 0 and 1, ignores run's args and returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure171`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReceiptFragment.goToOrderHistory_aroundBody170(state[0] as OrderReceiptFragment, state[1] as JoinPoint)
        return null
    }
}
