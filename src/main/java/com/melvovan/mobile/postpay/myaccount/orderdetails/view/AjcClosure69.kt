/*
 * Runs checkLoginStatus's around-body for the fragment in state slot 0, passing the JoinPoint in
 * slot 1, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure69`(data: Array<Any?>) :
    AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // The fragment may be null, and no check happens here.
        OrderDetailFragmentKT.`checkLoginStatus_aroundBody68`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as JoinPoint?)
        )
        return null
    }
}
