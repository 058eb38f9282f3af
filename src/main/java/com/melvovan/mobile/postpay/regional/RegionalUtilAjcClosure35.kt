/*
 * Lets around advice proceed into the access$saveSettings body with the RegionalUtil, the
 * RegionalModel from slot 1 and the join point; run returns null.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$AjcClosure35` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        RegionalUtil.`access$saveSettings_aroundBody34`(state[0] as RegionalUtil, state[1] as RegionalModel, state[2] as JoinPoint)
        return null
    }
}
