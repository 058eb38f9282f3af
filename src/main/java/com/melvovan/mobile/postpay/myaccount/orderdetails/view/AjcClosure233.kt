/*
 * AspectJ around closure that hands a String from state slot 1 to the getPaymentUrl body of the
 * fragment in slot 0, along with the JoinPoint from slot 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 233 */
class `OrderDetailFragmentKT$AjcClosure233`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    // This is the array that was given to the constructor.
    val state: Array<Any?> = state
    // Whatever the callee computes is returned from the closure.
    return OrderDetailFragmentKT.`access$getPaymentUrl_aroundBody232`(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        state[
                1]
            as
            String?,
        state[
            2]
            as
            JoinPoint?)
  }
}
