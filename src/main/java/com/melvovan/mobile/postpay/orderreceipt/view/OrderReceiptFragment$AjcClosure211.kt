/*
 * Resumes the intercepted accessor from stored state, fragment then JoinPoint, and hands the value
 * returned by the order-number body straight back to the advice.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure211`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return OrderReceiptFragment.`access$getOrderNumber$p_aroundBody210`(state[0] as OrderReceiptFragment, state[1] as JoinPoint)
    }
}
