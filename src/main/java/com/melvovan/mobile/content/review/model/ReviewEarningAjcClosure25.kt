/*
 * Lets AspectJ around advice proceed into ReviewEarning's copy body, forwarding the stored
 * instance, six nullable field values and the join point.
 */
package com.melvovan.mobile.content.review.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ReviewEarning$AjcClosure25`(objects: Array<Any?>) : AroundClosure(objects) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = this.state
    // The state order is fixed: the instance first, then Int?, String? and four Int? values, then
    // the join point at index 7.
    return ReviewEarning.copy_aroundBody24(state[0] as ReviewEarning, state[1] as Int?,
        state[2] as String?, state[3] as Int?, state[4] as Int?, state[5] as Int?, state[6] as Int?,
        state[7] as JoinPoint)
  }
}
