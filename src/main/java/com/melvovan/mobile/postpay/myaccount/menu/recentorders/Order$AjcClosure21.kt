/*
 * Lets around advice on getStatusGroup proceed: run casts state[0] to Order, state[1] to
 * JoinPoint, and calls getStatusGroup_aroundBody20.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure21`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getStatusGroup_aroundBody20(state[0] as Order?, state[1] as JoinPoint?)
}
