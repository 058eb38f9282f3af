/*
 * Resumes the intercepted setter: stored state is cast to fragment, nullable LinearLayout and
 * JoinPoint, in that order, passed to setMBillingAddressLinearLayout_aroundBody46; returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.widget.LinearLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        OrderReceiptFragment.setMBillingAddressLinearLayout_aroundBody46(state[0] as OrderReceiptFragment, state[1] as LinearLayout?, state[2] as JoinPoint)
        return null
    }
}
