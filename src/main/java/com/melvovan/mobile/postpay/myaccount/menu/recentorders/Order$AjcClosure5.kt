/*
 * Lets around advice on isOrderEligibleToCancel proceed: run casts state[0] to Order, state[1] to
 * JoinPoint, and calls isOrderEligibleToCancel_aroundBody4.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure5`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.isOrderEligibleToCancel_aroundBody4(state[0] as Order?, state[1] as JoinPoint?)
}
