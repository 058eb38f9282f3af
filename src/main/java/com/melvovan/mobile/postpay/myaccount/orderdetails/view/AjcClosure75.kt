/*
 * Runs showTip's around-body with the fragment, a View, a Context and the JoinPoint from state
 * slots 0 to 3, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure75`(data: Array<Any?>) :
    AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // The View and the Context are cast as nullable and passed on unchecked.
        OrderDetailFragmentKT.`showTip_aroundBody74`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as View?),
            (state[2] as Context?),
            (state[3] as JoinPoint?)
        )
        return null
    }
}
