/*
 * Lets around advice on component8 proceed: run casts state[0] to Order and state[1] to JoinPoint,
 * then calls component8_aroundBody48.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure49`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.component8_aroundBody48(state[0] as Order?, state[1] as JoinPoint?)
}
