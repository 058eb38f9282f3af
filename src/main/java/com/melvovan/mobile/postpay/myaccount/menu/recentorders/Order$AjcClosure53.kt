/*
 * Lets around advice on component10 proceed: run casts state[0] to Order and state[1] to
 * JoinPoint, then calls component10_aroundBody52.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure53`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.component10_aroundBody52(state[0] as Order?, state[1] as JoinPoint?)
}
