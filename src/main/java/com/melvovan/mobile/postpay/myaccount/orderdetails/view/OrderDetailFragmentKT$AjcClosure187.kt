/*
 * Lets around advice proceed into access$isOrderLevelReturn_aroundBody186 with the fragment,
 * CancelType and join point from state, returning the body's result.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure187`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // It uses the same fragment, CancelType and join point layout as the closure for
        // isOrderLevelReturn_aroundBody140.
        return OrderDetailFragmentKT.`access$isOrderLevelReturn_aroundBody186`(
            state[0] as OrderDetailFragmentKT?,
            state[1] as CancelType?,
            state[2] as JoinPoint?)
    }
}
