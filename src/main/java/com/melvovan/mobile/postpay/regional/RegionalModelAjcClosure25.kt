/*
 * Lets AspectJ around advice proceed into RegionalModel.copy_aroundBody24 by replaying the values
 * held in the closure's state array.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RegionalModel$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 6 arrives boxed, so Conversions.intValue turns it back into an int before the call.
        return RegionalModel.copy_aroundBody24(
            (state[0] as RegionalModel?),
            (state[1] as String?),
            (state[2] as String?),
            (state[3] as String?),
            (state[4] as String?),
            (state[5] as String?),
            Conversions.intValue(state[6]),
            (state[7] as JoinPoint?)
        )
    }
}
