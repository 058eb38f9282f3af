/*
 * Lets around advice proceed into getRegion_aroundBody150 with the fragment and join point from
 * state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure151`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The body's result is handed back to the advice unchanged.
        return OrderDetailFragmentKT.getRegion_aroundBody150(
            state[0] as OrderDetailFragmentKT?,
            state[1] as JoinPoint?)
    }
}
