/*
 * Resumes the wrapped getPresenter body for AspectJ around advice. It takes the fragment and
 * JoinPoint from state slots 0 and 1 and returns the body's result.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure157`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReceiptFragment.getPresenter_aroundBody156(state[0] as OrderReceiptFragment, state[1] as JoinPoint)
    }
}
