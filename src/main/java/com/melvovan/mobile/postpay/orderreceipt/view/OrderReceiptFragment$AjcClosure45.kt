/*
 * Resumes the intercepted getter from stored state, fragment then JoinPoint, returning
 * getMBillingAddressLinearLayout_aroundBody44's result unchanged to the calling advice.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return OrderReceiptFragment.getMBillingAddressLinearLayout_aroundBody44(state[0] as OrderReceiptFragment, state[1] as JoinPoint)
    }
}
