/*
 * Resumes the intercepted call with state slots fragment, nullable AddressHolder, nullable View
 * and JoinPoint, in that order, passed to initHolderView_aroundBody200; returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure201`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        OrderReceiptFragment.initHolderView_aroundBody200(state[0] as OrderReceiptFragment, state[1] as OrderReceiptFragment.AddressHolder?, state[2] as View?, state[3] as JoinPoint)
        return null
    }
}
