/*
 * Runs the confirm listener's advice using the state array the closure was built with.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CancelOrderDialog$bindEventHandler$3$AjcClosure1`
public constructor(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val `state`: Array<Any?> = this.state
    val handler = state[0] as `CancelOrderDialog$bindEventHandler$3`
    // The view is cast as non-null, which matches the non-null parameter of onDebouncedClick.
    val v = state[1] as android.view.View
    val joinPoint = state[2] as JoinPoint
    `CancelOrderDialog$bindEventHandler$3`.onDebouncedClickAdvice(handler, v, joinPoint)
    return null
  }
}
