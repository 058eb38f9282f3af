/*
 * Lets around advice on getOrderExt proceed: run casts state[0] to Order, state[1] to JoinPoint,
 * and calls getOrderExt_aroundBody8.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure9`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getOrderExt_aroundBody8(state[0] as Order?, state[1] as JoinPoint?)
}
