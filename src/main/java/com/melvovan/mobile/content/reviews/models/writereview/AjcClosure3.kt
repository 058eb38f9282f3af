/*
 * Calls setAdditionalProperty_aroundBody2 with the instance, a nullable String from index 1, index
 * 2 passed uncast as Any?, and the JoinPoint, then returns null.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewModel$AjcClosure3` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    WriteReviewModel.setAdditionalProperty_aroundBody2(l_state[0] as WriteReviewModel,
        l_state[1] as String?, l_state[2], l_state[3] as JoinPoint)
    return null
  }
}
