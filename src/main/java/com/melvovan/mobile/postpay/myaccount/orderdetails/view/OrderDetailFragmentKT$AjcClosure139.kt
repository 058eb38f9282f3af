/*
 * Lets around advice proceed into getDialogContent_aroundBody138 with the fragment, CancelType and
 * join point from state, returning the body's result.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure139`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Each index must match the order in which the advice packed the arguments, with the join
        // point last.
        return OrderDetailFragmentKT.getDialogContent_aroundBody138(
            state[0] as OrderDetailFragmentKT?,
            state[1] as CancelType?,
            state[2] as JoinPoint?)
    }
}
