/*
 * Lets around advice proceed into getShareUrl_aroundBody162 with the fragment and join point from
 * state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure163`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The body's return value is passed straight back to the advice.
        return OrderDetailFragmentKT.getShareUrl_aroundBody162(
            state[0] as OrderDetailFragmentKT?,
            state[1] as JoinPoint?)
    }
}
