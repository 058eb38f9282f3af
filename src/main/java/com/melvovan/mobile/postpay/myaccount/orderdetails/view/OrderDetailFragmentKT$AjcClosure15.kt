/*
 * Lets around advice proceed into getRedirectToModify_aroundBody14 with the fragment and join
 * point from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Whatever the body returns goes back to the advice as Any?.
        return OrderDetailFragmentKT.getRedirectToModify_aroundBody14(
            state[0] as OrderDetailFragmentKT?,
            state[1] as JoinPoint?)
    }
}
