/*
 * Lets around advice on Order's hashCode proceed: run calls hashCode_aroundBody74 with the cast
 * Order and JoinPoint, then boxes the int result with Conversions.intObject.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Order$AjcClosure75`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Conversions.intObject(Order.hashCode_aroundBody74(state[0] as Order?, state[1] as JoinPoint?))
}
