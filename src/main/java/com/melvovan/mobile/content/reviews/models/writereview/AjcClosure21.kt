/*
 * Reads the WriteReviewModel at state index 0 and the JoinPoint at index 1, and returns what
 * getRatingValue_aroundBody20 produces for them.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewModel$AjcClosure21` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    return WriteReviewModel.getRatingValue_aroundBody20(l_state[0] as WriteReviewModel,
        l_state[1] as JoinPoint)
  }
}
