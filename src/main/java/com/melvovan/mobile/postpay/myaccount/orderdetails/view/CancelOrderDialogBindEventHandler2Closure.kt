/*
 * Unpacks the state array captured by the close-click listener and runs its advice, which
 * dismisses the dialog.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CancelOrderDialog$bindEventHandler$2$AjcClosure1`
public constructor(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val `state`: Array<Any?> = this.state
    // The casts assume the listener's order: the listener at index 0, the view at 1 and the join
    // point at 2.
    val handler = state[0] as `CancelOrderDialog$bindEventHandler$2`
    val it = state[1] as android.view.View?
    val joinPoint = state[2] as JoinPoint
    `CancelOrderDialog$bindEventHandler$2`.onClickAdvice(handler, it, joinPoint)
    return null
  }
}
