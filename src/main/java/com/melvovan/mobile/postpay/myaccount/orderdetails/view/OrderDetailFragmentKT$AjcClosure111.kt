/*
 * Proceeds into showViewSubscriptionButton_aroundBody110, taking the fragment, the OrderDetail and
 * the join point from state slots 0 to 2. The primitive Boolean is boxed with
 * Conversions.booleanObject so it can travel back through run's Any? result.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure111`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        return Conversions.booleanObject(OrderDetailFragmentKT.showViewSubscriptionButton_aroundBody110(
                state[0] as OrderDetailFragmentKT?,
                state[1] as OrderDetail?,
                state[2] as JoinPoint?))
    }
}
