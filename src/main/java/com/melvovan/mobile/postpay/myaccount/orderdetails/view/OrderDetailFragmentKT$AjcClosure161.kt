/*
 * Lets around advice proceed into onShareClick_aroundBody160 with the fragment and join point from
 * state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure161`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.onShareClick_aroundBody160(
            state[0] as OrderDetailFragmentKT?,
            state[1] as JoinPoint?)
        // The body has no result, so the advice receives null.
        return null
    }
}
