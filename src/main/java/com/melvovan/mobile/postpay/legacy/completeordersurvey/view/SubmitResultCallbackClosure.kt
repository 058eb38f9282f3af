/*
 * Unpacks the state built by SubmitResultCallback.invoke, unboxes slot 1 with
 * Conversions.booleanValue, and calls invokeBody with the callback, the success flag and the join
 * point.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class SubmitResultCallbackClosure(state: Array<Any?>?)
  : AroundClosure(state) {
  override fun run(state: Array<Any?>?): Any? {
    SubmitResultCallback.invokeBody(this.state[0] as SubmitResultCallback, Conversions.booleanValue(this.state[1]), this.state[2] as JoinPoint)
    return null
  }
}
