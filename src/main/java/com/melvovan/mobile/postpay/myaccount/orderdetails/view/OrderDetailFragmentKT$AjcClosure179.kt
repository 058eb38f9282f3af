/*
 * Lets around advice proceed into access$navigateToOrderTracking_aroundBody178, unpacking the
 * fragment, an OrderDetail, a String, an Int and the join point from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure179`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // state[3] is cast to Int? rather than unboxed through Conversions, so a null entry
        // reaches the body as null.
        OrderDetailFragmentKT.`access$navigateToOrderTracking_aroundBody178`(
            state[0] as OrderDetailFragmentKT?,
            state[1] as OrderDetail?,
            state[2] as String?,
            state[3] as Int?,
            state[4] as JoinPoint?)
        return null
    }
}
