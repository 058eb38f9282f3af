/*
 * Unpacks fourteen state slots and returns what copy$default_aroundBody66 produces for the
 * instance at index 0.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WriteReviewModel$AjcClosure67` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    // Indices 1 to 10 carry the same ten nullable arguments as copy, index 11 is unboxed to a
    // primitive int with Conversions.intValue, index 12 passes uncast and 13 holds the JoinPoint.
    return WriteReviewModel.`copy$default_aroundBody66`(l_state[0] as WriteReviewModel,
        l_state[1] as List<Int>?, l_state[2] as List<Int>?, l_state[3] as Boolean?,
        l_state[4] as Int?, l_state[5] as Int?, l_state[6] as String?, l_state[7] as String?,
        l_state[8] as String?, l_state[9] as String?, l_state[10] as String?, Conversions.intValue(l_state[11]),
        l_state[12], l_state[13] as JoinPoint)
  }
}
