/*
 * Lets around advice on getEstimatedDeliveryFromDateUtc proceed: run casts state[0] to Order and
 * state[1] to JoinPoint, then calls getEstimatedDeliveryFromDateUtc_aroundBody26.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure27`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getEstimatedDeliveryFromDateUtc_aroundBody26(state[0] as Order?, state[1] as JoinPoint?)
}
