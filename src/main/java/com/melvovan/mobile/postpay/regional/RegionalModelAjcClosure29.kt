/*
 * Lets AspectJ around advice proceed into RegionalModel.toString_aroundBody28, passing the stored
 * instance and join point from the closure's state array.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalModel$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return RegionalModel.toString_aroundBody28(
            (state[0] as RegionalModel?),
            (state[1] as JoinPoint?)
        )
    }
}
