/*
 * Lets around advice on getTrackingUrl proceed: run casts state[0] to Order, state[1] to
 * JoinPoint, and calls getTrackingUrl_aroundBody24.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure25`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getTrackingUrl_aroundBody24(state[0] as Order?, state[1] as JoinPoint?)
}
