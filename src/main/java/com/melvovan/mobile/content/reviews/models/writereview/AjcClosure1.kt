/*
 * Returns getAdditionalProperties_aroundBody0's result, reading the instance and JoinPoint from
 * the constructor's state array rather than from run's own os argument.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewModel$AjcClosure1` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    return WriteReviewModel.getAdditionalProperties_aroundBody0(l_state[0] as WriteReviewModel,
        l_state[1] as JoinPoint)
  }
}
