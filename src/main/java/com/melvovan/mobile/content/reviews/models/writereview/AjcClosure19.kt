/*
 * Forwards the instance, a nullable Int from index 1 and the JoinPoint from index 2 to
 * setProductId_aroundBody18, then returns null afterwards.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewModel$AjcClosure19` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    WriteReviewModel.setProductId_aroundBody18(l_state[0] as WriteReviewModel,
        l_state[1] as Int?, l_state[2] as JoinPoint)
    return null
  }
}
