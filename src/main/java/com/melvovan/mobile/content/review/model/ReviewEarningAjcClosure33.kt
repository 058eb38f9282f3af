/*
 * Lets AspectJ around advice proceed into the equals body of ReviewEarning, forwarding the stored
 * instance, the compared object and the join point.
 */
package com.melvovan.mobile.content.review.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `ReviewEarning$AjcClosure33`(objects: Array<Any?>) : AroundClosure(objects) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = this.state
    // The object to compare at index 1 stays uncast and may be null. Conversions.booleanObject
    // boxes the primitive result, because run returns Any?.
    return Conversions.booleanObject(ReviewEarning.equals_aroundBody32(state[0] as ReviewEarning,
        state[1], state[2] as JoinPoint))
  }
}
