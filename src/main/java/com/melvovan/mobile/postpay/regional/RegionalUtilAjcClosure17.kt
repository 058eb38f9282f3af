/*
 * Lets around advice proceed into saveToLocal_aroundBody16, unpacking a string Pair from slot 1,
 * two nullable strings from slots 2 and 3, and the join point from slot 4; run returns null.
 */
package com.melvovan.mobile.postpay.regional

import kotlin.Pair

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$AjcClosure17` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        RegionalUtil.saveToLocal_aroundBody16(state[0] as RegionalUtil, state[1] as Pair<String, String>, state[2] as String?, state[3] as String?, state[4] as JoinPoint)
        return null
    }
}
