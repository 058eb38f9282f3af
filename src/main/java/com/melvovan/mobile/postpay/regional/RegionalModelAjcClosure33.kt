/*
 * Lets AspectJ around advice proceed into RegionalModel.equals_aroundBody32 with the stored
 * instance, the uncast other object in slot 1, and the join point.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RegionalModel$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // run returns Any?, so Conversions.booleanObject boxes the boolean result.
        return Conversions.booleanObject(
            RegionalModel.equals_aroundBody32(
                (state[0] as RegionalModel?),
                state[1],
                (state[2] as JoinPoint?)
            )
        )
    }
}
