/*
 * AspectJ around closure: run reads state by index (activity, clicked View, JoinPoint), calls
 * SendPushDemoActivity.onClick_aroundBody2 and returns null without reading args.
 */
package com.melvovan.app.other

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SendPushDemoActivity$AjcClosure3`(v: Array<Any>) : AroundClosure(v) {
  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    SendPushDemoActivity.onClick_aroundBody2(
      state[0] as SendPushDemoActivity?,
      state[1] as View?,
      state[2] as JoinPoint?
    )
    return null
  }
}
