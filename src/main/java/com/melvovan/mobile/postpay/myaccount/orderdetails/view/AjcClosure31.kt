/*
 * Calls handleDelayedOrderResponse's around-body with the fragment, an RMAForDelayedOrder and the
 * JoinPoint, read from state slots 0 to 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RMAForDelayedOrder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure31`(data: Array<Any?>) :
    AroundClosure(data) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // Each cast is nullable, so a null slot passes through. A slot holding another type throws
        // ClassCastException.
        OrderDetailFragmentKT.`handleDelayedOrderResponse_aroundBody30`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as RMAForDelayedOrder?),
            (state[2] as JoinPoint?)
        )
        return null
    }
}
