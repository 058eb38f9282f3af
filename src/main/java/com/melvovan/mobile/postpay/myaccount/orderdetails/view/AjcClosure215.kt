/*
 * AspectJ around closure that passes an RMAForDelayedOrder to the handleDelayedOrderResponse body
 * of the fragment; state slots 0, 1 and 2 hold the fragment, the order data and the JoinPoint.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RMAForDelayedOrder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 215 */
class `OrderDetailFragmentKT$AjcClosure215`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // A null slot 1 reaches the body as null, since every cast here is nullable.
    OrderDetailFragmentKT.`access$handleDelayedOrderResponse_aroundBody214`(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        state[
            1]
            as
            RMAForDelayedOrder?,
        state[
            2]
            as
            JoinPoint?)
    return null
  }
}
