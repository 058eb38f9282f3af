/*
 * Calls setCountryCode's around-body with the fragment and a String from state. It pairs with the
 * getCountryCode wrapper, which returns a value.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure5`(data: Array<Any?>) :
    AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // Slot 1 may hold null, and the body receives it as it is.
        OrderDetailFragmentKT.`setCountryCode_aroundBody4`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as String?),
            (state[2] as JoinPoint?)
        )
        return null
    }
}
