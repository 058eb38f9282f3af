/*
 * Lets around advice proceed into createCancelledDialog_aroundBody142, unpacking six entries from
 * state: fragment, two strings, CancelType, an int and the join point.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure143`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The two String entries are passed in stored order, so swapping them when packing would
        // swap them in the body.
        OrderDetailFragmentKT.createCancelledDialog_aroundBody142(
            state[0] as OrderDetailFragmentKT?,
            state[1] as String?,
            state[2] as String?,
            state[3] as CancelType?,
            Conversions.intValue(state[4]),
            state[5] as JoinPoint?)
        // Nothing is returned from the body, so proceed yields null.
        return null
    }
}
