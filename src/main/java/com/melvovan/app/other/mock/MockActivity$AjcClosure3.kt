/*
 * AspectJ around closure: run passes state[0] (activity) and state[1] (JoinPoint) to
 * MockActivity.onStart_aroundBody2, then returns null.
 */
package com.melvovan.app.other.mock

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MockActivity$AjcClosure3`(v: Array<Any>) : AroundClosure(v) {
  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    MockActivity.onStart_aroundBody2(
      state[0] as MockActivity?,
      state[1] as JoinPoint?
    )
    return null
  }
}
