/*
 * Lets around advice on getCountryCode proceed: run casts state[0] to Order, state[1] to
 * JoinPoint, and calls getCountryCode_aroundBody2.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure3`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getCountryCode_aroundBody2(state[0] as Order?, state[1] as JoinPoint?)
}
