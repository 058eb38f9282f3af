/*
 * Lets around advice proceed into getDialogTitle_aroundBody136 with the arguments captured in
 * state, and hands the body's result back to the advice.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure137`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // state[2] holds a boxed number, and Conversions.intValue turns it back into the int the
        // body takes.
        return OrderDetailFragmentKT.getDialogTitle_aroundBody136(
            state[0] as OrderDetailFragmentKT?,
            state[1] as CancelType?,
            Conversions.intValue(state[2]),
            state[3] as JoinPoint?)
    }
}
