/*
 * Resumes the intercepted call by casting stored state to fragment, nullable String and JoinPoint,
 * in that order, for the launchWebForResult body; returns null afterwards.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure215`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        OrderReceiptFragment.`access$launchWebForResult_aroundBody214`(state[0] as OrderReceiptFragment, state[1] as String?, state[2] as JoinPoint)
        return null
    }
}
