/*
 * Holds the state array built by BackClickListener.onClick. When run, it casts the three slots
 * back to listener, view and join point and calls onClickBody.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class BackClickListenerClosure(state: Array<Any?>?)
  : AroundClosure(state) {
  override fun run(state: Array<Any?>?): Any? {
    BackClickListener.onClickBody(this.state[0] as BackClickListener, this.state[1] as View?, this.state[2] as JoinPoint)
    return null
  }
}
