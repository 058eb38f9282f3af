/*
 * AspectJ around closure: run passes state[0] (activity) and state[1] (JoinPoint) to
 * MockActivity.onStop_aroundBody4, then returns null.
 */
package com.melvovan.app.other.mock

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MockActivity$AjcClosure5`(v: Array<Any>) : AroundClosure(v) {
  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    MockActivity.onStop_aroundBody4(
      state[0] as MockActivity?,
      state[1] as JoinPoint?
    )
    return null
  }
}
