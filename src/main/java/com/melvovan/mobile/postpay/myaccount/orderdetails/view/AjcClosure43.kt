/*
 * Runs showOrderCancelFailInternalErrorDialog's around-body with the fragment and JoinPoint held
 * in state slots 0 and 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure43`(data: Array<Any?>) :
    AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // No value conversion is needed here, since both slots are plain nullable casts.
        OrderDetailFragmentKT.`showOrderCancelFailInternalErrorDialog_aroundBody42`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as JoinPoint?)
        )
        return null
    }
}
