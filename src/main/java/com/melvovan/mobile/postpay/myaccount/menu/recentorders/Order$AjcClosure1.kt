/*
 * Lets around advice on getCanModifyOrder proceed: run casts state[0] to Order, state[1] to
 * JoinPoint, and calls getCanModifyOrder_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure1`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getCanModifyOrder_aroundBody0(state[0] as Order?, state[1] as JoinPoint?)
}
