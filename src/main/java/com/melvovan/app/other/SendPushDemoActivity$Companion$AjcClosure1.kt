/*
 * AspectJ around closure for the companion: Conversions.intValue unboxes state[1] into the Int
 * length argument, and run returns whatever generateRandomString_aroundBody0 produces instead of
 * null.
 */
package com.melvovan.app.other

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SendPushDemoActivity$Companion$AjcClosure1`(v: Array<Any>) : AroundClosure(v) {
  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    return SendPushDemoActivity.Companion.generateRandomString_aroundBody0(
      state[0] as SendPushDemoActivity.Companion?,
      Conversions.intValue(state[1]),
      state[2] as JoinPoint?
    )
  }
}
