/*
 * Reads the WriteReviewModel at state index 0 and the JoinPoint at index 1, and returns what
 * getId_aroundBody24 produces for them.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewModel$AjcClosure25` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    return WriteReviewModel.getId_aroundBody24(l_state[0] as WriteReviewModel,
        l_state[1] as JoinPoint)
  }
}
