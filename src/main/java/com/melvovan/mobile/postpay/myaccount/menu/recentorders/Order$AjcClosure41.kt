/*
 * Lets around advice on component4 proceed: run casts state[0] to Order and state[1] to JoinPoint,
 * then calls component4_aroundBody40.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure41`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.component4_aroundBody40(state[0] as Order?, state[1] as JoinPoint?)
}
