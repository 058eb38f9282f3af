/*
 * AspectJ around closure: run unpacks five state slots (fragment, LayoutInflater, parent
 * ViewGroup, Bundle, JoinPoint) in order and returns the result of
 * MockFragment.onCreateView_aroundBody0 rather than null.
 */
package com.melvovan.app.other.mock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MockFragment$AjcClosure1`(v: Array<Any>) : AroundClosure(v) {
  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    return MockFragment.onCreateView_aroundBody0(
      state[0] as MockFragment?,
      state[1] as LayoutInflater?,
      state[2] as ViewGroup?,
      state[3] as Bundle?,
      state[4] as JoinPoint?
    )
  }
}
