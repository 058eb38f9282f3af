/*
 * Unpacks the editor-action state array and returns the advice's Boolean to the aspect.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `CancelOrderDialog$bindEventHandler$4$AjcClosure1`
public constructor(args: Array<Any?>) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val `state`: Array<Any?> = this.state
    val handler = state[0] as `CancelOrderDialog$bindEventHandler$4`
    val v = state[1] as android.widget.TextView?
    val actionId = Conversions.intValue(state[2])
    val event = state[3] as android.view.KeyEvent?
    val joinPoint = state[4] as JoinPoint
    return `CancelOrderDialog$bindEventHandler$4`.onEditorActionAdvice(handler, v, actionId,
        event, joinPoint)
  }
}
