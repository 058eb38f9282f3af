/*
 * Lets around advice on component3 proceed: run casts state[0] to Order and state[1] to JoinPoint,
 * then calls component3_aroundBody38.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure39`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.component3_aroundBody38(state[0] as Order?, state[1] as JoinPoint?)
}
