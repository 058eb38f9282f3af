/*
 * Lets AspectJ around advice proceed into the hashCode body of ReviewEarning, using the stored
 * instance and join point, and returns the result as an object.
 */
package com.melvovan.mobile.content.review.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `ReviewEarning$AjcClosure31`(objects: Array<Any?>) : AroundClosure(objects) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = this.state
    // The body yields a primitive int, and run must return Any?, so Conversions.intObject boxes
    // the value.
    return Conversions.intObject(
        ReviewEarning.hashCode_aroundBody30(state[0] as ReviewEarning, state[1] as JoinPoint))
  }
}
