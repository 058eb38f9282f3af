/*
 * AspectJ around closure that returns the result of the showViewSubscriptionButton body for the
 * fragment in state slot 0 and the OrderDetail in slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 221 */
class `OrderDetailFragmentKT$AjcClosure221`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // The JoinPoint sits last, in slot 2, after the method's own argument.
    return OrderDetailFragmentKT.`access$showViewSubscriptionButton_aroundBody220`(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        state[
            1]
            as
            OrderDetail?,
        state[
            2]
            as
            JoinPoint?)
  }
}
