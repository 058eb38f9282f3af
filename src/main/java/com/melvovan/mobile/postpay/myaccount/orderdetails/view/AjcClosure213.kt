/*
 * AspectJ around closure that feeds an RmaInfo to the handleRMAResponse body of the fragment, with
 * the fragment, the RmaInfo and the JoinPoint taken from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 213 */
class `OrderDetailFragmentKT$AjcClosure213`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    OrderDetailFragmentKT.`access$handleRMAResponse_aroundBody212`(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        state[
            1]
            as
            RmaInfo?,
        state[
            2]
            as
            JoinPoint?)
    // No result comes back, so run returns null.
    return null
  }
}
