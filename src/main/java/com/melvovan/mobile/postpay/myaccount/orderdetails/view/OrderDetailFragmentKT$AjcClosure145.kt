/*
 * Lets around advice proceed into getPaymentUrl_aroundBody144 with the fragment, a String and the
 * join point taken from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * run reads only the state array given to the constructor.
 */
class `OrderDetailFragmentKT$AjcClosure145`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // getPaymentUrl's result is passed back to the advice.
        return OrderDetailFragmentKT.getPaymentUrl_aroundBody144(
            state[0] as OrderDetailFragmentKT?,
            state[1] as String?,
            state[2] as JoinPoint?)
    }
}
