/*
 * Lets around advice proceed into hideProgressDialog_aroundBody158 with the fragment and join
 * point from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure159`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.hideProgressDialog_aroundBody158(
            state[0] as OrderDetailFragmentKT?,
            state[1] as JoinPoint?)
        // The body has no result, so the advice receives null.
        return null
    }
}
