/*
 * Proceeds into navigateToOrderTracking_aroundBody120 with the fragment, the OrderDetail, a String
 * and the join point in slot 4, then returns null. Slot 3 is cast to Int? rather than unboxed
 * through Conversions, so a null there reaches the body as null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure121`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.navigateToOrderTracking_aroundBody120(
                state[0] as OrderDetailFragmentKT?,
                state[1] as OrderDetail?,
                state[2] as String?,
                state[3] as Int?,
                state[4] as JoinPoint?)
        return null
    }
}
