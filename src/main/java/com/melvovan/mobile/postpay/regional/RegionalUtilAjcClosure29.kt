/*
 * Lets around advice proceed into logEvent_aroundBody28, unpacking the RegionalModel from slot 1,
 * three nullable strings from slots 2 to 4, and the join point from slot 5; run returns null.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$AjcClosure29` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        RegionalUtil.logEvent_aroundBody28(state[0] as RegionalUtil, state[1] as RegionalModel, state[2] as String?, state[3] as String?, state[4] as String?, state[5] as JoinPoint)
        return null
    }
}
