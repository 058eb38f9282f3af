/*
 * Lets around advice on getOrderStatus proceed: run casts state[0] to Order, state[1] to
 * JoinPoint, and calls getOrderStatus_aroundBody10.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure11`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getOrderStatus_aroundBody10(state[0] as Order?, state[1] as JoinPoint?)
}
