/*
 * Forwards the instance, a nullable Int from index 1 and the JoinPoint from index 2 to
 * setRatingValue_aroundBody22, then returns null afterwards.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewModel$AjcClosure23` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    WriteReviewModel.setRatingValue_aroundBody22(l_state[0] as WriteReviewModel,
        l_state[1] as Int?, l_state[2] as JoinPoint)
    return null
  }
}
