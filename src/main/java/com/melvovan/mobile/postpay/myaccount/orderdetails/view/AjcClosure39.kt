/*
 * Calls showOrderCancelFailCustomErrorDialog's around-body with the fragment and a String from
 * state, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure39`(data: Array<Any?>) :
    AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // The String at slot 1 may be null and is passed on unchanged.
        OrderDetailFragmentKT.`showOrderCancelFailCustomErrorDialog_aroundBody38`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as String?),
            (state[2] as JoinPoint?)
        )
        return null
    }
}
