package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure73`(args: Array<Any?>?) : AroundClosure(args) {
   override fun run(args: Array<Any?>?): Any?
   = Order.toString_aroundBody72(state[0] as Order?, state[1] as JoinPoint?)
}
