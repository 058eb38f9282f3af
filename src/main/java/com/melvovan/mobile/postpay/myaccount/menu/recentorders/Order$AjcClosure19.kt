/*
 * Lets around advice on getShippingServiceName proceed: run casts state[0] to Order and state[1]
 * to JoinPoint, then calls getShippingServiceName_aroundBody18.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure19`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.getShippingServiceName_aroundBody18(state[0] as Order?, state[1] as JoinPoint?)
}
