/*
 * Closure whose run calls access$checkNetwork_aroundBody56 with the fragment and join point from
 * state. Conversions.booleanObject boxes the primitive result, because run returns Any?.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewHomeFragment$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return Conversions.booleanObject(
            NewHomeFragment.`access$checkNetwork_aroundBody56`(state[0] as NewHomeFragment, state[1] as JoinPoint)
        )
    }
}
