/*
 * AspectJ around closure that passes an ErrorJsonModel to the handleCancelResponse body of the
 * fragment; state slots 0, 1 and 2 hold the fragment, the model and the JoinPoint.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.core.models.legacy.ErrorJsonModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 207 */
class `OrderDetailFragmentKT$AjcClosure207`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // A slot of the wrong type fails its cast with ClassCastException, while a null slot passes
    // through as null.
    OrderDetailFragmentKT.`access$handleCancelResponse_aroundBody206`(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        state[
            1]
            as
            ErrorJsonModel?,
        state[
            2]
            as
            JoinPoint?)
    return null
  }
}
