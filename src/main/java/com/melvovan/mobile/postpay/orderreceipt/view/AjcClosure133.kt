/*
 * Resumes the wrapped getMCustomersAlsoBoughtLabel body for AspectJ around advice. It takes the
 * fragment from state slot 0 and the JoinPoint from slot 1, and returns the body's result.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure133`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReceiptFragment.getMCustomersAlsoBoughtLabel_aroundBody132(state[0] as OrderReceiptFragment, state[1] as JoinPoint)
    }
}
