/*
 * AspectJ around closure: run passes state[0] as the activity and state[1] as the JoinPoint to
 * SendPushDemoActivity.onStart_aroundBody4, then returns null.
 */
package com.melvovan.app.other

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SendPushDemoActivity$AjcClosure5`(v: Array<Any>) : AroundClosure(v) {
  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    SendPushDemoActivity.onStart_aroundBody4(
      state[0] as SendPushDemoActivity?,
      state[1] as JoinPoint?
    )
    return null
  }
}
