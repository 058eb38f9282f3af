/*
 * Lets around advice proceed into the logEvent$default body: slot 5 holds a boxed int that
 * Conversions.intValue turns into a primitive, slot 6 passes through uncast, and the join point
 * comes from slot 7; run returns null.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RegionalUtil$AjcClosure31` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        RegionalUtil.`logEvent$default_aroundBody30`(state[0] as RegionalUtil, state[1] as RegionalModel, state[2] as String?, state[3] as String?, state[4] as String?, Conversions.intValue(state[5]), state[6], state[7] as JoinPoint)
        return null
    }
}
