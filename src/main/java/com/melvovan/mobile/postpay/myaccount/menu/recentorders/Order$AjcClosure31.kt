/*
 * Lets around advice on getEstimatedDeliveryToDateUtc proceed: run casts state[0] to Order and
 * state[1] to JoinPoint, then calls getEstimatedDeliveryToDateUtc_aroundBody30.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure31`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getEstimatedDeliveryToDateUtc_aroundBody30(state[0] as Order?, state[1] as JoinPoint?)
}
