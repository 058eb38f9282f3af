/*
 * Forwards the instance, a nullable Int list from state index 1 and the JoinPoint from index 2 to
 * setAddedImages_aroundBody6, then returns null.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewModel$AjcClosure7` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    WriteReviewModel.setAddedImages_aroundBody6(l_state[0] as WriteReviewModel,
        l_state[1] as List<Int>?, l_state[2] as JoinPoint)
    return null
  }
}
