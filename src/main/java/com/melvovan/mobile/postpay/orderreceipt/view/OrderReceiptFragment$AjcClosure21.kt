/*
 * Resumes the intercepted getter: casts stored state to fragment and JoinPoint and returns
 * whatever getMLoyaltyProgramMessageTextView_aroundBody20 yields, unchanged, to the advice.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return OrderReceiptFragment.getMLoyaltyProgramMessageTextView_aroundBody20(state[0] as OrderReceiptFragment, state[1] as JoinPoint)
    }
}
