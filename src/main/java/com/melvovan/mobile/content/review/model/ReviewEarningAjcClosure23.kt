/*
 * Lets AspectJ around advice proceed into the component6 body of ReviewEarning, using the instance
 * and join point held in the closure's state.
 */
package com.melvovan.mobile.content.review.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ReviewEarning$AjcClosure23`(objects: Array<Any?>) : AroundClosure(objects) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = this.state
    // The args parameter is ignored; state must hold the instance at index 0 and the join point at
    // index 1.
    return ReviewEarning.component6_aroundBody22(state[0] as ReviewEarning, state[1] as JoinPoint)
  }
}
