/*
 * Lets around advice proceed into completePaymentForOrdersNeedingWebViewPostData_aroundBody146,
 * passing only the fragment and join point from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure147`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.completePaymentForOrdersNeedingWebViewPostData_aroundBody146(
            state[0] as OrderDetailFragmentKT?,
            state[1] as JoinPoint?)
        // The body has no result, so null goes back to the advice.
        return null
    }
}
