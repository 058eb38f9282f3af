/*
 * Lets around advice on getTrackingNumber proceed: run casts state[0] to Order, state[1] to
 * JoinPoint, and calls getTrackingNumber_aroundBody22.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure23`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getTrackingNumber_aroundBody22(state[0] as Order?, state[1] as JoinPoint?)
}
