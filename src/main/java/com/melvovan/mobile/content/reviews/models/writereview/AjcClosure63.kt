/*
 * Returns component10_aroundBody62's value for the WriteReviewModel held at state index 0, handing
 * it the JoinPoint stored at index 1.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewModel$AjcClosure63` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    return WriteReviewModel.component10_aroundBody62(l_state[0] as WriteReviewModel,
        l_state[1] as JoinPoint)
  }
}
