/*
 * Replays the fragment's onViewCreated body with the view, bundle and join point that were packed
 * into the closure state.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.os.Bundle
import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$AjcClosure11`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any? {
    val closureState = state
    // Slot 2 is cast to a nullable Bundle, so a missing saved state passes through. The body
    // returns nothing, so run gives null.
    PreloadLoginWebViewFragment.onViewCreated_aroundBody10(closureState[0] as PreloadLoginWebViewFragment, closureState[1] as View, closureState[2] as Bundle?, closureState[3] as JoinPoint) 
    return null
  }
}
