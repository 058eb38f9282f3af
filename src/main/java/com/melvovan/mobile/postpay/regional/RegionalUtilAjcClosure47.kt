/*
 * Lets around advice proceed into the access$saveToLocal body, unpacking a string Pair from slot
 * 1, nullable strings from slots 2 and 3, and the join point from slot 4; run returns null.
 */
package com.melvovan.mobile.postpay.regional

import kotlin.Pair

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$AjcClosure47` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        RegionalUtil.`access$saveToLocal_aroundBody46`(state[0] as RegionalUtil, state[1] as Pair<String, String>, state[2] as String?, state[3] as String?, state[4] as JoinPoint)
        return null
    }
}
