/*
 * Lets around advice on getOrderStatusCmsKey proceed: run casts state[0] to Order and state[1] to
 * JoinPoint, then calls getOrderStatusCmsKey_aroundBody12.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure13`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getOrderStatusCmsKey_aroundBody12(state[0] as Order?, state[1] as JoinPoint?)
}
