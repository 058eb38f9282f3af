/*
 * Lets around advice on getEstimatedDeliveryToDate proceed: run casts state[0] to Order, state[1]
 * to JoinPoint, and calls getEstimatedDeliveryToDate_aroundBody32.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure33`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getEstimatedDeliveryToDate_aroundBody32(state[0] as Order?, state[1] as JoinPoint?)
}
