/*
 * Lets AspectJ around advice proceed into RegionalModel.copy$default_aroundBody26, rebuilding its
 * ten arguments from the closure's state array.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RegionalModel$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slots 6 and 7 arrive boxed and are unboxed to ints, while slot 8 is passed through
        // uncast as Any?.
        return RegionalModel.`copy$default_aroundBody26`(
            (state[0] as RegionalModel?),
            (state[1] as String?),
            (state[2] as String?),
            (state[3] as String?),
            (state[4] as String?),
            (state[5] as String?),
            Conversions.intValue(state[6]),
            Conversions.intValue(state[7]),
            state[8],
            (state[9] as JoinPoint?)
        )
    }
}
