/*
 * Resumes the wrapped onResume body for AspectJ around advice. It takes the fragment and JoinPoint
 * from state slots 0 and 1, ignores run's args and returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure181`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReceiptFragment.onResume_aroundBody180(state[0] as OrderReceiptFragment, state[1] as JoinPoint)
        return null
    }
}
