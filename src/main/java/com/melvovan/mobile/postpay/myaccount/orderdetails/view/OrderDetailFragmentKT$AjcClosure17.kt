/*
 * Lets around advice proceed into setRedirectToModify_aroundBody16 with the fragment, a flag and
 * the join point from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Conversions.booleanValue unboxes state[1] into the primitive Boolean the body takes.
        OrderDetailFragmentKT.setRedirectToModify_aroundBody16(
            state[0] as OrderDetailFragmentKT?,
            Conversions.booleanValue(state[1]),
            state[2] as JoinPoint?)
        // The setter body has no result, so null is returned.
        return null
    }
}
