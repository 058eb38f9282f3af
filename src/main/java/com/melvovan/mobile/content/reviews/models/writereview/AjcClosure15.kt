/*
 * Forwards the instance, a nullable Boolean from index 1 and the JoinPoint from index 2 to
 * setApproved_aroundBody14, then returns null afterwards.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewModel$AjcClosure15` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    WriteReviewModel.setApproved_aroundBody14(l_state[0] as WriteReviewModel,
        l_state[1] as Boolean?, l_state[2] as JoinPoint)
    return null
  }
}
