/*
 * Lets around advice on Order's equals proceed: run passes the cast Order, the uncast state[1]
 * object and the JoinPoint, then boxes the boolean with Conversions.booleanObject.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Order$AjcClosure77`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Conversions.booleanObject(Order.equals_aroundBody76(state[0] as Order?, state[1], state[2] as JoinPoint?))
}
