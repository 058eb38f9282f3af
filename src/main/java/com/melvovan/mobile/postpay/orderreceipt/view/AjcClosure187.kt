/*
 * Resumes the wrapped loyaltyProgramMessages_OnClick body for AspectJ around advice. It reads the
 * fragment, a nullable View and the JoinPoint from state slots 0 to 2, and returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure187`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReceiptFragment.loyaltyProgramMessages_OnClick_aroundBody186(state[0] as OrderReceiptFragment, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
