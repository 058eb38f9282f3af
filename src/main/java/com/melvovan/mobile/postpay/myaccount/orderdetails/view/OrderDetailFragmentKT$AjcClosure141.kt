/*
 * Lets around advice proceed into isOrderLevelReturn_aroundBody140 with the fragment, CancelType
 * and join point from state, returning the body's result.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure141`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // A non-null entry of the wrong type throws ClassCastException at its cast, while null
        // passes the nullable casts.
        return OrderDetailFragmentKT.isOrderLevelReturn_aroundBody140(
            state[0] as OrderDetailFragmentKT?,
            state[1] as CancelType?,
            state[2] as JoinPoint?)
    }
}
