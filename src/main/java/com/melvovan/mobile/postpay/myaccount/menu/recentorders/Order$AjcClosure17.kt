/*
 * Lets around advice on getShippingServiceId proceed: run casts state[0] to Order and state[1] to
 * JoinPoint, then calls getShippingServiceId_aroundBody16.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure17`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getShippingServiceId_aroundBody16(state[0] as Order?, state[1] as JoinPoint?)
}
