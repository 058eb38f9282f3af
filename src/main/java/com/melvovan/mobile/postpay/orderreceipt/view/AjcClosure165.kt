/*
 * Resumes the wrapped onClick body for AspectJ around advice. It uses state slots 0 to 2
 * (fragment, nullable clicked View, JoinPoint) and returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure165`(args: Array<Any>) : AroundClosure(args) {

    /**
     * Lets Java callers see that the body may throw any Throwable.
     */
    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReceiptFragment.onClick_aroundBody164(state[0] as OrderReceiptFragment, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
