/*
 * Resumes the intercepted call by casting stored state to fragment, nullable View and JoinPoint,
 * in that order, for initView_aroundBody208; run's own args are ignored.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure209`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        OrderReceiptFragment.initView_aroundBody208(state[0] as OrderReceiptFragment, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
