/*
 * Casts state slot 0 back to the SubmitRunnable and slot 1 to its join point, then calls runBody.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SubmitRunnableClosure(state: Array<Any?>?)
  : AroundClosure(state) {
  override fun run(state: Array<Any?>?): Any? {
    SubmitRunnable.runBody(this.state[0] as SubmitRunnable, this.state[1] as JoinPoint)
    return null
  }
}
