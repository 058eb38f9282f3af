/*
 * Forwards the instance, a nullable String from index 1 and the JoinPoint from index 2 to
 * setId_aroundBody26, then returns null afterwards.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewModel$AjcClosure27` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    WriteReviewModel.setId_aroundBody26(l_state[0] as WriteReviewModel,
        l_state[1] as String?, l_state[2] as JoinPoint)
    return null
  }
}
