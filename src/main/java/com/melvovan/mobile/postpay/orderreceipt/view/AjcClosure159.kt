/*
 * Resumes the wrapped setPresenter body for AspectJ around advice. It reads the fragment, a
 * nullable OrderReceiptContract.Presenter and the JoinPoint from state slots 0 to 2, and returns
 * null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure159`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReceiptFragment.setPresenter_aroundBody158(state[0] as OrderReceiptFragment, state[1] as OrderReceiptContract.Presenter?, state[2] as JoinPoint)
        return null
    }
}
