/*
 * Lets AspectJ around advice proceed into RegionalModel.hashCode_aroundBody30 using the instance
 * and join point held in state.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RegionalModel$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // run returns Any?, so Conversions.intObject boxes the int result.
        return Conversions.intObject(
            RegionalModel.hashCode_aroundBody30(
                (state[0] as RegionalModel?),
                (state[1] as JoinPoint?)
            )
        )
    }
}
