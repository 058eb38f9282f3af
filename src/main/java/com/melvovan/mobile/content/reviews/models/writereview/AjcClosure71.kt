/*
 * Calls hashCode_aroundBody70 with the instance and JoinPoint, then boxes its primitive int
 * through Conversions.intObject so run can return it as Any?.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WriteReviewModel$AjcClosure71` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    return Conversions.intObject(
        WriteReviewModel.hashCode_aroundBody70(l_state[0] as WriteReviewModel,
        l_state[1] as JoinPoint))
  }
}
