/*
 * AspectJ around closure: run reads state by index (activity, Bundle, JoinPoint), calls
 * MockActivity.onCreate_aroundBody0 and returns null, ignoring args.
 */
package com.melvovan.app.other.mock

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MockActivity$AjcClosure1`(v: Array<Any>) : AroundClosure(v) {
  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    MockActivity.onCreate_aroundBody0(
      state[0] as MockActivity?,
      state[1] as Bundle?,
      state[2] as JoinPoint?
    )
    return null
  }
}
