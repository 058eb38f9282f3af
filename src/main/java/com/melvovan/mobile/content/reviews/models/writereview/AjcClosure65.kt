/*
 * Unpacks twelve state slots and returns the result of copy_aroundBody64 for the instance at index
 * 0.
 */
package com.melvovan.mobile.content.reviews.models.writereview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewModel$AjcClosure65` (os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    val l_state = state
    // Indices 1 to 10 are cast in order to two Int lists, a Boolean, two Ints and five Strings,
    // all nullable, with the JoinPoint at 11.
    return WriteReviewModel.copy_aroundBody64(l_state[0] as WriteReviewModel,
        l_state[1] as List<Int>?, l_state[2] as List<Int>?, l_state[3] as Boolean?,
        l_state[4] as Int?, l_state[5] as Int?, l_state[6] as String?, l_state[7] as String?,
        l_state[8] as String?, l_state[9] as String?, l_state[10] as String?,
        l_state[11] as JoinPoint)
  }
}
