/*
 * AspectJ around closure: run passes state[0] (activity) and state[1] (JoinPoint) to
 * SendPushDemoActivity.onStop_aroundBody6, then returns null.
 */
package com.melvovan.app.other

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SendPushDemoActivity$AjcClosure7`(v: Array<Any>) : AroundClosure(v) {
  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    SendPushDemoActivity.onStop_aroundBody6(
      state[0] as SendPushDemoActivity?,
      state[1] as JoinPoint?
    )
    return null
  }
}
