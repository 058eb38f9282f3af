/*
 * Lets around advice on component12 proceed: run casts state[0] to Order and state[1] to
 * JoinPoint, then calls component12_aroundBody56.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure57`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.component12_aroundBody56(state[0] as Order?, state[1] as JoinPoint?)
}
