/*
 * Lets around advice on getOrderStatusDisplay proceed: run casts state[0] to Order and state[1] to
 * JoinPoint, then calls getOrderStatusDisplay_aroundBody14.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure15`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getOrderStatusDisplay_aroundBody14(state[0] as Order?, state[1] as JoinPoint?)
}
