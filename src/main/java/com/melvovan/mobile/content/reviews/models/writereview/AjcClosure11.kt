/*
 * Passes the instance and a nullable Int list from state index 1 to setDeletedImages_aroundBody10,
 * then returns null because that call yields nothing.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewModel$AjcClosure11` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    WriteReviewModel.setDeletedImages_aroundBody10(l_state[0] as WriteReviewModel,
        l_state[1] as List<Int>?, l_state[2] as JoinPoint)
    return null
  }
}
