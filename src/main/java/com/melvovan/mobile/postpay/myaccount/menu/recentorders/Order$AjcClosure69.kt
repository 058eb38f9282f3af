/*
 * Lets around advice on Order's copy proceed: run takes the receiver from state[0], seventeen
 * field values from state[1] to state[17], and the JoinPoint from state[18].
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import java.util.Date
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Order$AjcClosure69`(args: Array<Any?>?) : AroundClosure(args) {
   /**
    * Each cast must match the callee's parameter type at that position; null passes every nullable
    * cast, while a wrongly typed element throws ClassCastException.
    */
   override fun run(args: Array<Any?>?): Any?
   = Order.copy_aroundBody68(
		state[0] as Order?,
		state[1] as Boolean?,
		state[2] as String?,
		state[3] as Boolean?,
		state[4] as List<*>?,
		state[5] as Int?,
		state[6] as Int?,
		state[7] as String?,
		state[8] as String?,
		state[9] as Int?,
		state[10] as String?,
		state[11] as Int?,
		state[12] as String?,
		state[13] as String?,
		state[14] as Date?,
		state[15] as Date?,
		state[16] as Date?,
		state[17] as Date?,
		state[18] as JoinPoint?)
}
