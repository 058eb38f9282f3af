/*
 * Resumes the wrapped setMLoyaltyCreditEarnedTextView body for AspectJ around advice. It reads the
 * fragment, a nullable TextView and the JoinPoint from state slots 0 to 2, ignores run's args and
 * returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.widget.TextView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure19`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReceiptFragment.setMLoyaltyCreditEarnedTextView_aroundBody18(state[0] as OrderReceiptFragment, state[1] as TextView?, state[2] as JoinPoint)
        return null
    }
}
