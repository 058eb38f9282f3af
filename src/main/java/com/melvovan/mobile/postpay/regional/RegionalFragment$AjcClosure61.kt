/*
 * Lets an around advice resume getKoin and returns the static body's result as the value of
 * proceed.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure61`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        val temp = RegionalFragment.getKoin_aroundBody60(
            state[0] as RegionalFragment,
            state[1] as JoinPoint
        )
        // The result passes through untyped and unchanged.
        return temp
    }
}
