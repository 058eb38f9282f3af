/*
 * Lets AspectJ around advice resume Prod's copy$default path: run unpacks a ten-slot state array
 * into copy$default_aroundBody26 and returns its result.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Prod$AjcClosure27`
/**
 * @see Prod.copy
 */
(arg0: Array<Any?>) : AroundClosure(arg0) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Conversions.intValue unboxes slot 7 to a primitive int, and slot 8 passes through
        // uncast.
        return Prod.`copy$default_aroundBody26`(state[0] as Prod?, state[1] as String?, state[2] as String?, state[3] as String?, state[4] as String?, state[5] as Int?, state[6] as String?, Conversions.intValue(state[7]), state[8], state[9] as JoinPoint?)
    }


}
