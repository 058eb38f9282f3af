/*
 * AspectJ around closure: Conversions.booleanValue unboxes state[1] into the Boolean argument for
 * MockFragment.OnKeyboardShown_aroundBody2; run then returns null.
 */
package com.melvovan.app.other.mock

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MockFragment$AjcClosure3`(v: Array<Any>) : AroundClosure(v) {
  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    MockFragment.OnKeyboardShown_aroundBody2(
      state[0] as MockFragment?,
      Conversions.booleanValue(state[1]),
      state[2] as JoinPoint?
    )
    return null
  }
}
