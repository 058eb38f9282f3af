/*
 * AspectJ around closure that hands an OrderDetailModel to the handleOrderDetailResponse body of
 * the fragment, reading the fragment, the model and the JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 203 */
class `OrderDetailFragmentKT$AjcClosure203`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    OrderDetailFragmentKT.`access$handleOrderDetailResponse_aroundBody202`(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        state[
            1]
            as
            OrderDetailModel?,
        state[
            2]
            as
            JoinPoint?)
    // The handler body returns nothing, so run yields null.
    return null
  }
}
