/*
 * Resumes the intercepted cache-clearing call from stored state, fragment at slot 0 and JoinPoint
 * at slot 1, ignoring run's args and returning null afterwards.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure219`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        OrderReceiptFragment.`_$_clearFindViewByIdCache_aroundBody218`(state[0] as OrderReceiptFragment, state[1] as JoinPoint)
        return null
    }
}
