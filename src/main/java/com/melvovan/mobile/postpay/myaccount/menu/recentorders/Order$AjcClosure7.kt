/*
 * Lets around advice on getLineItems proceed: run casts state[0] to Order, state[1] to JoinPoint,
 * and calls getLineItems_aroundBody6.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure7`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getLineItems_aroundBody6(state[0] as Order?, state[1] as JoinPoint?)
}
