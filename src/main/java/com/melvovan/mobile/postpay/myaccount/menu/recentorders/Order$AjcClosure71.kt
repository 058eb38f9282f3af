/*
 * Lets around advice on Order's copy$default proceed: run forwards the receiver from state[0],
 * seventeen field values from state[1] to state[17], an int, an untyped value and the JoinPoint
 * from state[20].
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import java.util.Date
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Order$AjcClosure71`(args: Array<Any?>?) : AroundClosure(args) {
   /**
    * Conversions.intValue turns the boxed state[18] into the primitive int the callee takes, and
    * state[19] is passed on with no cast at all.
    */
   @Throws(Throwable::class)
   override fun run(args: Array<Any?>?): Any?
   = Order.`copy$default_aroundBody70`(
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
		Conversions.intValue(state[18]),
		state[19],
		state[20] as JoinPoint?)
}
