/*
 * Replays initWebview's body for the stored fragment, passing it the stored View.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$AjcClosure13`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any? {
    val closureState = state
    // Slot 1 must hold a non-null View, or the cast fails before the body runs. run then returns
    // null.
    PreloadLoginWebViewFragment.initWebview_aroundBody12(closureState[0] as PreloadLoginWebViewFragment, closureState[1] as View, closureState[2] as JoinPoint) 
    return null
  }
}
