/*
 * Returns component6_aroundBody54's value for the WriteReviewModel held at state index 0, handing
 * it the JoinPoint stored at index 1.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewModel$AjcClosure55` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    return WriteReviewModel.component6_aroundBody54(l_state[0] as WriteReviewModel,
        l_state[1] as JoinPoint)
  }
}
