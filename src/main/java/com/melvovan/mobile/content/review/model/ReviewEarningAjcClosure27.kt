/*
 * Lets AspectJ around advice proceed into ReviewEarning's copy$default body, which fills
 * unspecified copy arguments, by forwarding the instance, six values, a mask, one extra value and
 * the join point.
 */
package com.melvovan.mobile.content.review.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `ReviewEarning$AjcClosure27`(objects: Array<Any?>) : AroundClosure(objects) {
  @Throws(Throwable::class)
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = this.state
    // Conversions.intValue unboxes the stored mask at index 7 into the primitive int the body
    // expects. Index 8 is passed on without a cast.
    return ReviewEarning.`copy$default_aroundBody26`(state[0] as ReviewEarning, state[1] as Int?,
        state[2] as String?, state[3] as Int?, state[4] as Int?, state[5] as Int?, state[6] as Int?,
        Conversions.intValue(state[7]), state[8], state[9] as JoinPoint)
  }
}
