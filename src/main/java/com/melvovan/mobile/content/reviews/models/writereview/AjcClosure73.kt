/*
 * Calls equals_aroundBody72 with the instance, the uncast comparison object from index 1 and the
 * JoinPoint, boxing the primitive boolean result via Conversions.booleanObject.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WriteReviewModel$AjcClosure73` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    return Conversions.booleanObject(
        WriteReviewModel.equals_aroundBody72(l_state[0] as WriteReviewModel,
        l_state[1], l_state[2] as JoinPoint))
  }
}
